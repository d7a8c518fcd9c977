// Stand-in for the shrunk class pB (here the base of Play Core's extraction tasks): only the field the code reads.
package com.google.android.gms.internal.ads;

public class pB {
    public int a;
}
