/*
 * Single callback object that plays several roles in the ad and consent flow, chosen by the kind
 * tag given at construction. Each entry point casts payload to the type its kind implies. Kind 0
 * drives the consent information request, kind 1 logs paid ad revenue, and kind 4 copies remote
 * config values into preferences. Kinds 2 and 3 are read by AppOpenAdManager.showAd to decide what
 * happens when no ad is ready. Calling a method on an object of the wrong kind fails with a
 * ClassCastException.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.consent.ConsentLoader;
import app.consent.ConsentStateProvider;
import app.consent.DeviceIds;
import app.future.ActivityCallback;
import com.google.gson.Gson;
import prefs.PrefsUtil;
import app.relay.CallbackRelay;
import app.worker.ConsentRequestTask;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.internal.ads.iv;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

public final class AdsCoordinator
        implements
        OnPaidEventListener,
        AdEventListener,
        OnCompleteListener {
    /**
     * Shared kind 0 coordinator, created lazily by the first AppOpenAdManager and reused by any
     * later one.
     */
    public static AdsCoordinator instance;
    public final Object payload;
    public final int kind;


    /**
     * Kinds used here: 0 holds a ConsentInformation, 1 an AppOpenLoadCallback, 2 an AppOpenAdManager, 3
     * an AdShowTask, 4 a RemoteConfigUpdateHandler.
     */
    public AdsCoordinator(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Builds a kind 0 coordinator around the ConsentInformation held by the platform's state
     * provider for this context.
     */
    public AdsCoordinator(Context ctx) {
        this(0, (ConsentInformation) ((ConsentStateProvider) UserMessagingPlatform.getInstance(ctx).stateProvider).get());
    }

    /**
     * Queues a consent information update for act and is valid only on a kind 0 coordinator. The
     * outcome is reported through callback, which is wrapped in two adapters and handed to
     * ConsentRequestTask.
     */
    public void requestAds(Activity act,
                           CallbackRelay callback) {
        List<String> testDevices = new ArrayList<>();
        Context ctx = act.getApplicationContext();
        testDevices.add("TEST-DEVICE-HASHED-ID");
        // Testing is forced when iv.z0() returns true or when this device's hashed id is in
        // testDevices.
        boolean isTestDevice =
                iv.z0() ||
                        testDevices.contains(DeviceIds.hashedId(ctx));
        ConsentDebugSettings params = new ConsentDebugSettings(0, 0);
        params.forceTesting = isTestDevice;
        params.geography = 0;
        // The request is not tagged as under age, carries no app id, and uses the debug settings
        // built above.
        ConsentRequestParameters consentParams = new ConsentRequestParameters();
        consentParams.underAgeTag = false;
        consentParams.appId = null;
        consentParams.debugSettings = params;
        // Only valid for kind 0, where payload is a ConsentInformation.
        ConsentInformation manager = (ConsentInformation) payload;
        ActivityCallback startListener =
                new ActivityCallback(6, act, callback);
        CallbackRelay failureRelay = new CallbackRelay(
                10, callback);
        // The update is marked as requested under the consent object's lock before the task is
        // queued, so the flag is already set when the task runs.
        synchronized (manager.lock) {
            manager.updateRequested = true;
        }
        ConsentLoader client = manager.loader;
        ConsentRequestTask requestTask =
                new ConsentRequestTask(
                        client, act, consentParams,
                        startListener, failureRelay);
        // The task runs on the loader's executor, so requestAds returns before the consent update
        // finishes.
        client.executor.execute(requestTask);
    }

    /**
     * Kind 1 only. Converts the paid value from micros and logs an ad_view_paid event through the
     * analytics of the application that the load callback's manager holds.
     */
    @Override
    public void onPaidEvent(AdValue value) {


            // Micros are divided by one million in float arithmetic, so 2500000 micros gives 2.5.
            float revenue = value.valueMicros / 1000000f;
            Bundle params = new Bundle();
            params.putDouble("value", revenue);
            // Currency is fixed as USD, and precisionType is sent as its decimal string.
            params.putString("currency", "USD");
            params.putString("precisionType",String.valueOf(value.precisionType));
            ((AppOpenLoadCallback)payload).manager.app.analytics.logEvent(
                    "ad_view_paid", params);
        }


    /**
     * Kind 4 only. Runs when the remote config fetch and activate finishes, then stores nine
     * ad-related config values as ints in preferences.
     */
    @Override
    public void onComplete(Task configs) {
        final FirebaseRemoteConfig cm =
                ((RemoteConfigUpdateHandler)payload).configManager;
        int startAdtime;
        int isShowInterAd;
        int interAdTime;
        int exitStyle;
        int isShowExit;
        int isShowstartAd;
        int isShowAdFGuid;
        int isShowNativeFGuid;
        int noticeTime;
        // Values are read whether or not the task succeeded, so a failed fetch stores whatever
        // values the config manager already holds. Each long is cast to int, which keeps only its
        // low 32 bits, so 4294967297 becomes 1.
        startAdtime = (int) cm.getLong("startAdtime");
        isShowInterAd = (int) cm.getLong("isShowInterAd");
        interAdTime = (int) cm.getLong("interAdTime");

        exitStyle = (int) cm.getLong("exitStyle");
        isShowExit = (int) cm.getLong("isShowExit");
        isShowstartAd = (int) cm.getLong("isShowstartAd");

        isShowAdFGuid = (int) cm.getLong("isShowAdFGuid");

        isShowNativeFGuid = (int) cm.getLong("isShowNativeFGuid");

        noticeTime = (int) cm.getLong("noticeTime");

        if (configs.isSuccessful()) {
            startAdtime = (int) cm.getLong("startAdtime");
            isShowInterAd = (int) cm.getLong("isShowInterAd");
            interAdTime = (int) cm.getLong("interAdTime");

            exitStyle = (int) cm.getLong("exitStyle");
            isShowExit = (int) cm.getLong("isShowExit");
            isShowstartAd = (int) cm.getLong("isShowstartAd");

            isShowAdFGuid = (int) cm.getLong("isShowAdFGuid");

            isShowNativeFGuid = (int) cm.getLong("isShowNativeFGuid");

            noticeTime = (int) cm.getLong("noticeTime");
        }

        // Preferences are written with the application context of the handler's splash activity.
        Context context = ((RemoteConfigUpdateHandler)payload).activity.getApplicationContext();
        // Each write has its own try block, so a failure on one key is printed and the remaining
        // keys are still written.
        try {
            PrefsUtil.putInt(startAdtime, context, "startAdtime");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            PrefsUtil.putInt(isShowInterAd, context, "isShowInterAd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            PrefsUtil.putInt(interAdTime, context, "interAdTime");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            PrefsUtil.putInt(exitStyle, context, "exitStyle");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            PrefsUtil.putInt(isShowExit, context, "isShowExit");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            PrefsUtil.putInt(isShowstartAd, context, "isShowstartAd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            PrefsUtil.putInt(isShowAdFGuid, context, "isShowAdFGuid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            PrefsUtil.putInt(isShowNativeFGuid, context, "isShowNativeFGuid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            PrefsUtil.putInt(noticeTime, context, "noticeTime");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Logs the start ad flag and a JSON rendering of the task at error level under the wy tag.
        Log.e("wy", "========Updated=2222222===="+isShowstartAd+"==="+new Gson().toJson(configs));
    }
}
