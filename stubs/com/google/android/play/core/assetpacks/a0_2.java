// Stand-in for Play Core's shrunk extraction task a0_2: the code only tests for it.
package com.google.android.play.core.assetpacks;

import com.google.android.gms.internal.ads.pB;

public class a0_2 extends pB {
}
