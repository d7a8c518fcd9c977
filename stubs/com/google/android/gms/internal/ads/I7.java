// Stand-in for the shrunk ads flag holder I7: only the members the code calls.
package com.google.android.gms.internal.ads;

public class I7 {
    public static I7 za = new I7();
}
