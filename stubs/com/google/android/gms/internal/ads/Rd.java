// Stand-in for the shrunk Play services ads constant holder Rd: only the members the code calls.
package com.google.android.gms.internal.ads;

public final class Rd {
    public static final Rd f = new Rd();
}
