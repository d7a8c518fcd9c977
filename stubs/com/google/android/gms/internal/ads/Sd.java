// Stand-in for the shrunk Play services ads message Sd: only the members the code calls.
package com.google.android.gms.internal.ads;

public final class Sd {
    public final String message;

    public Sd(String message, int code) {
        this.message = message;
    }
}
