// Stand-in for Play Core's shrunk extraction task d0_2: only the fields the code reads.
package com.google.android.play.core.assetpacks;

import com.google.android.gms.internal.ads.pB;

public class d0_2 extends pB {
    public Object b;
    public int c;
    public long d;
}
