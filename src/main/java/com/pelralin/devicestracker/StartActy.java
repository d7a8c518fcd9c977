/*
 * Splash activity that, on creation, logs start events, configures Firebase Remote Config and
 * loads its defaults from an XML resource. It then fetches and activates remote values, subscribes
 * to realtime config updates, starts a delay timer sized from stored preferences, and requests ad
 * consent through a shared AdsCoordinator. When ads can already be requested, it posts an
 * AdShowTask after two seconds, guarded by hasScheduledNavigation. navigateToMain is the exit to
 * MainActy, and onDestroy removes the realtime listener added in onCreate.
 */
package com.pelralin.devicestracker;

import app.ads.AdShowTask;
import app.ads.AdsCoordinator;
import app.ads.RemoteConfigUpdateHandler;
import app.ads.DelayedActionTimer;

import util.AppUtil;

import com.google.firebase.FirebaseApp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.d_2;
import androidx.appcompat.app.AppCompatActivity;

import app.resid.LayoutResIds;
import app.resid.XmlResIds;

import com.google.android.gms.internal.ads.iv;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelralin.devicestracker.ui.MainActy;
import com.pelralin.devicestracker.ui.ScreenHandler;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler;

import com.google.android.ump.ConsentInformation;

import com.google.firebase.concurrent.DirectExecutor;

import listeners.AdViewRunnable;

import prefs.PrefsUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import remoteconfig.RemoteConfigCallable;

import tasks.TaskCallback;

public class StartActy extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0 ;
    public AdsCoordinator adHelper;
    public long startTime;
    public long remainingSeconds;
    public final ScreenHandler handler;
    /**
     * Flipped with getAndSet, so only the first caller to test it schedules the delayed task;
     * later attempts see true and skip.
     */
    public final AtomicBoolean hasScheduledNavigation = new AtomicBoolean(false);
public FirebaseAnalytics analytics ;
    /** The realtime config listener this splash added; removed again when it is destroyed. */
    public RemoteConfigUpdateHandler configListener;
    /**
     * handler is created in the constructor, so it already exists when onCreate posts the delayed
     * AdShowTask.
     */
    public StartActy() {
        mSavedStateRegistryController.mRegistry.registerSavedStateProvider("androidx:appcompat", new d_2(this, 1));
        addOnContextAvailableListener(new androidx.activity.e_2(this, 1));
        handler = new ScreenHandler(3, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setupWindow(this.getWindow());
        setContentView(LayoutResIds.activity_start);

        analytics= FirebaseAnalytics.getInstance(this);
        analytics.logEvent("app_start", null);
        analytics.logEvent("app_open", null);
        analytics.logEvent("app_open_d*", null);
        analytics.logEvent("splash_page_show", null);


        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        FirebaseRemoteConfig remoteConfig = ((RemoteConfigComponent) firebaseApp.componentRuntime.get(RemoteConfigComponent.class)).getDefault();
        // Sets a fetch timeout of 60 seconds and a minimum fetch interval of 3600 seconds, so
        // cached values younger than an hour are reused rather than fetched again. These settings
        // go with remoteConfig into a RemoteConfigCallable, which is handed to iv.d along with the
        // config's executor.
        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        settings.fetchTimeoutInSeconds=60L;
        settings.minimumFetchInterval=3600L;

        iv.d(new RemoteConfigCallable(0, remoteConfig, settings),
            remoteConfig.executor);

        // Load the remote config defaults from the XML resource.
        HashMap defaults = new HashMap();
        // If the resources are missing, that is only logged; the defaults map then stays empty,
        // and an empty defaults object is still stored below.
        try {
            Resources resources = remoteConfig.context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(XmlResIds.remote_config_defaults);
                int eventType = parser.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Pull loop over the defaults XML.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // Each entry's key and value come from the text of its key and value child
                    // tags. tagName is cleared at every end tag, so text between tags is ignored.
                    // key and value are reset at each closing entry, so a half-filled entry cannot
                    // leak into the next one; an entry with only a key is logged and dropped.
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        int tagType = -1;
                        // Each hashCode case is confirmed with equals, so only the exact tag names
                        // key and value match. Text inside any other tag is logged and skipped.
                        switch (tagName.hashCode()) {
                            case 106079:
                                if (tagName.equals("key")) {
                                    tagType = 0;
                                }
                                break;
                            case 111972721:
                                if (tagName.equals("value")) {
                                    tagType = 1;
                                }
                                break;
                        }
                        if (tagType == 0) {
                            key = parser.getText();
                        } else if (tagType != 1) {
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        } else {
                            value = parser.getText();
                        }
                    }
                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error ends the loop but keeps the entries already read, and those are still
            // stored below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            // The collected strings become a JSON object, which is wrapped in a ConfigContainer
            // and put into defaultConfigsCache. If building the JSON fails, the error is logged
            // and iv.k is called with null.
            JSONObject defaultsJson = new JSONObject(defaults);

            ConfigContainer.Builder builder = ConfigContainer.newBuilder();
            builder.builderConfigsJson = defaultsJson;
            ConfigContainer defaultConfigs = builder.build();
            remoteConfig.defaultConfigsCache.put(defaultConfigs).onSuccessTask(DirectExecutor.INSTANCE, new TaskCallback(16));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            iv.k(null);
        }

        // The Activity-bound overload of addOnCompleteListener removes the listener when this
        // activity stops, so a late fetch result is not delivered after that.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new AdViewRunnable(28, this, remoteConfig));

      ConfigRealtimeHandler configRealtimeHandler =  remoteConfig.configRealtimeHandler;
      // Kept in configListener so onDestroy can remove this exact listener under the same lock.
      RemoteConfigUpdateHandler listener=  new RemoteConfigUpdateHandler(this, remoteConfig);
      configListener = listener;
      // Adding the listener and starting realtime updates under one lock keeps both steps atomic
      // with respect to other users of configRealtimeHandler.
      synchronized (configRealtimeHandler) {
          configRealtimeHandler.listeners.add(listener);
          configRealtimeHandler.beginRealtime();
        }

        // The timer length is in seconds. It stays 5 if the preference read throws, and a stored 0
        // becomes 8. For example, a stored 3 gives 3000 ms and a stored 0 gives 8000 ms.
        int startAdTime = 5;
        try { startAdTime =   PrefsUtil.getInt(getApplicationContext(), "startAdtime");} catch (Exception e) {e.printStackTrace();}


        try { PrefsUtil.getInt(getApplicationContext(), "isShowstartAd");} catch (Exception e) {e.printStackTrace();}

        int adDisplayDuration = startAdTime == 0 ? 8  : startAdTime;   //展示时间


        DelayedActionTimer timer  = new DelayedActionTimer(this, adDisplayDuration * 1000, 0);
        timer.start();



        // Lazily created singleton built from the application context, so the shared instance does
        // not hold on to this activity.
        if (AdsCoordinator.instance == null) {
            AdsCoordinator.instance = new AdsCoordinator(getApplicationContext());
        }
        this.adHelper=AdsCoordinator.instance;

        // Consent is requested with a ConsentCallback, and the check below reads the consent state
        // right after that request. If ads are already allowed at that moment, the delayed task is
        // scheduled here.
        adHelper.requestAds(this, new ConsentCallback(11,this));

if (((ConsentInformation) adHelper.payload).canRequestAds()) {

              if(!hasScheduledNavigation.getAndSet(true))
                  handler.postDelayed(new AdShowTask(this), 2000);

        }

        SharedPreferences sf = getSharedPreferences("temp.sharedpreferences",
            Context.MODE_PRIVATE);
        int state =     sf.getInt("user_state",      0) ;
    }


    @Override
    protected void onDestroy() {
        // configListener is set only in onCreate, so this relies on onCreate having run. The
        // removal takes the same lock that was held when the listener was added.
        super.onDestroy();
        ConfigRealtimeHandler configRealtimeHandler = configListener.configManager.configRealtimeHandler;
        synchronized (configRealtimeHandler) {
            configRealtimeHandler.listeners.remove(configListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1001) {
            if (grantResults.length > 0) {
                int result = grantResults[0];
            }
        }
    }


    /**
     * Opens MainActy and finishes this activity, so pressing Back from the main screen does not
     * return to the splash.
     */
    public void navigateToMain() {
        // Set on Myapp to keep the splash screen from opening MainActy; a finishing splash has
        // already handed over.
        if (Myapp.skipNavigation || isFinishing()) return;

        Intent intent = new Intent(this,MainActy.class);
        this.startActivity(intent);

        this.finish();

    }


}
