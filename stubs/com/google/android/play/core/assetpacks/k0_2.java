// Stand-in for Play Core's shrunk extraction task k0_2: only the fields the code reads.
package com.google.android.play.core.assetpacks;

import com.google.android.gms.internal.ads.pB;

public class k0_2 extends pB {
    public Object b;
    public int d;
    public long e;
}
