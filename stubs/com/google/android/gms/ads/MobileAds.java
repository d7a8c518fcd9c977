// Stand-in for the Mobile Ads SDK entry point: there is no ad server to start here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    public static void initialize(Context context) {
        Log.i("Ads", "MobileAds initialized");
    }
}
