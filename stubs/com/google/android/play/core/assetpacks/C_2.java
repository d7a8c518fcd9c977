// Stand-in for Play Core's shrunk extraction task C_2: the code only tests for it.
package com.google.android.play.core.assetpacks;

import com.google.android.gms.internal.ads.pB;

public class C_2 extends pB {
}
