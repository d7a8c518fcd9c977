// Stand-in for the shrunk Play services ads exception reporter nc: only the members the code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class nc {
    public static nc a(Context context) {
        return new nc();
    }

    public void f(Throwable throwable, String tag, float sampleRate) {
        Log.e(tag, "Exception reported", throwable);
    }
}
