// Stand-in for the shrunk Play services ads flag v8: only the members the code calls.
package com.google.android.gms.internal.ads;

public final class v8 {
    public static final v8 g = new v8(1.0d);
    public final Object value;

    public v8(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
