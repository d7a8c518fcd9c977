/*
 * Static helpers used across screens. appContext holds the application context once initialize has
 * run. The native-ad pair works in order: loadNativeAd requests an ad for a caller's listener, and
 * the listeners shown here pass the result to showNativeAd, which inflates the ad layout into a
 * FrameLayout.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

import app.resid.LayoutResIds;
import app.resid.ViewResIds;
import model.BleDeviceInfo;
import prefs.PrefsUtil;

/**
 * The app's helpers: window setup, the guide ad setting, device ordering and native ads.
 */
public final class AppUtil {
    public static Context appContext;

    /**
     * Keeps the application context rather than the one given, so an activity passed in is not
     * held after it ends.
     */
    public static void initialize(Context context, int mode) {
        appContext = context.getApplicationContext();
    }

    public static void setupWindow(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getUserId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The "isShowNativeFGuid" setting; 1 fills the guide pages' ad places. */
    public static int getGuideState(Context context) {
        try {
            return PrefsUtil.getInt(context, "isShowNativeFGuid");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** A copy of the list ordered nearest first. */
    public static List normalizeList(List devices) {
        List<BleDeviceInfo> sorted = new ArrayList<>(devices);
        sorted.sort((a, b) -> Double.compare(Double.parseDouble(a.distance), Double.parseDouble(b.distance)));
        return sorted;
    }

    public static void showPrompt(Activity activity, int kind) {
        Log.i("AppUtil", "prompt " + kind);
    }

    /**
     * The task runs later on the main thread through the decor view's queue.
     */
    public static void postAdLayout(Activity activity, Runnable layout) {
        activity.getWindow().getDecorView().post(layout);
    }

    public static void loadNativeAd(Activity activity, NativeAd.OnNativeAdLoadedListener callback) {
        NativeAd.load(activity, "ca-app-pub-0000000000000000/0000000000", callback);
    }

    /** Shows the ad in its place, replacing what the place held. */
    public static void showNativeAd(Activity activity, NativeAd ad, FrameLayout place) {
        if (place == null) {
            return;
        }
        View adView = LayoutInflater.from(activity).inflate(LayoutResIds.layout_native_ad, place, false);
        ((TextView) adView.findViewById(ViewResIds.ad_headline)).setText(ad.headline);
        // Clearing first keeps a single ad in the place when a later load fills it again.
        place.removeAllViews();
        place.addView(adView);
    }
}
