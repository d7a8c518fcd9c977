// Stand-in for the shrunk ads overlay event Jw: only the members the code calls.
package com.google.android.gms.internal.ads;

public class Jw {
    public int a;
    public String b;
}
