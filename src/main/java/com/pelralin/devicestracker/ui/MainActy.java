/*
 * Hosts every screen in the at_frame container and moves between them. onCreate shows the guide on
 * the first run and the home SearchFragment after that. The list screens call showDeviceDetail,
 * which reuses a single DevDetailFg. On back, the top fragment may handle the press itself;
 * otherwise an interstitial may show and the fragment is removed with a slide. On the home screen,
 * preferences decide between an exit panel and leaving. Interstitial timing, native ad loading and
 * Firebase analytics logging live here for the fragments and ad callbacks to call.
 */
package com.pelralin.devicestracker.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.resid.AnimResIds;
import app.resid.LayoutResIds;
import app.resid.ViewResIds;
import base.BaseActivity;
import base.BaseFragment;
import fragmenthelper.FragmentUtil;
import model.BleDeviceInfo;
import prefs.PrefsUtil;
import util.AppUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainActy extends BaseActivity {
    /**
     * Read by DevListFg, which schedules its delayed message only while this is false.
     */
    public boolean nativeAdLoaded = false;
    public final ScreenHandler handler = new ScreenHandler(6,this);

    public ActivityResultLauncher resultLauncher;
    public InterstitialAd interstitialAd;
    private final AtomicBoolean isInitialSoundPlayed = new AtomicBoolean(false);
    /**
     * Epoch milliseconds of the last interstitial shown. At 0 no ad has shown yet, so the first
     * eligible call passes the time-gap check.
     */
    public long lastInterstitialTime = 0;

    /**
     * Created once when first needed and reused for every device, which is why DevDetailFg resets
     * its flags in initViews.
     */
    public DevDetailFg devDetailFragment;

    /**
     * Kept so that DevDetailFg can stop its Bluetooth scan and showHome can reuse the same
     * instance.
     */
    public SearchFragment homeFragment = null;
    public GuidePageTwo guidePageTwo;
    public GuidePageThree guidePageThree;
    public GuidePageFour guidePageFour;
    public SettingsFragment settingsFragment;
    public static NotificationManager notificationManager;
    public static Notification notification;
    public static NotificationCompat.Builder notificationBuilder;

    public FrameLayout adContainerDefault;
    public FrameLayout adContainerAlt;


    public LinearLayout exitPanelDefault;
    public LinearLayout exitPanelAlt;

    public TextView exitTitleDefault;
    public TextView exitSubtitleDefault;
    public TextView exitTitleAlt;
    public TextView exitSubtitleAlt;

    public DevListFg devListFragment;
    public DevSaveListFg devSaveListFragment;
    public FrameLayout bannerContainer;

    public boolean volumeKeyPressed = false;
    public boolean scanHandled = false;

    /**
     * Posted one second after notification permission is granted.
     */
    public final NotificationRunnable notificationTask = new NotificationRunnable(MainActy.this,0);


    public FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setupWindow(getWindow());
        setContentView(LayoutResIds.at_main);
        analytics = FirebaseAnalytics.getInstance(this);
        fragmentManager = getSupportFragmentManager();
        adContainerDefault = findViewById(ViewResIds.fl_adplaceholder1);
        adContainerAlt = findViewById(ViewResIds.fl_adplaceholder2);
        exitPanelDefault = findViewById(ViewResIds.at_pup1);
        exitPanelAlt = findViewById(ViewResIds.at_pup2);
        findViewById(ViewResIds.at_pup_resume1).setOnClickListener(this);
        findViewById(ViewResIds.at_pup_resume2).setOnClickListener(this);
        findViewById(ViewResIds.at_pup_yes1).setOnClickListener(this);
        findViewById(ViewResIds.at_pup_yes2).setOnClickListener(this);
        // Once notifications are allowed, the first one is posted a second later.
        resultLauncher = registerForActivityResult(new ActivityResultContract(1), granted -> {
            // Boolean.TRUE.equals treats a null result as not granted.
            if (Boolean.TRUE.equals(granted)) {
                handler.postDelayed(notificationTask, 1000L);
            }
        });
        // The guide shows on the first run only; "first"/"name" is 0 until then.
        SharedPreferences first = getSharedPreferences("first", Context.MODE_PRIVATE);
        if (first.getInt("name", 0) == 0) {
            first.edit().putInt("name", 1).apply();
            addFragment(new GuidePageOne(), ViewResIds.at_frame, "Gd1Fg");
        } else {
            showHome();
        }
        // A second NotificationRunnable, variant 1, runs at once during onCreate.
        new NotificationRunnable(this, 1).run();
    }

    @Override
    public void onBackPressed() {
        // The fragment in at_frame is the visible one; if there is none, the default back
        // behaviour runs.
        Fragment topFragment = fragmentManager.findFragmentById(ViewResIds.at_frame);
        if (topFragment != null) {
            if (!(topFragment instanceof SearchFragment)) {

                if (topFragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) topFragment;
                    // A fragment that returns true has handled back itself; the detail and list
                    // fragments all return false.
                    if (baseFragment.onBackPressed()) {
                        return;
                    }
                }
                showInterAdIfDue();
                // Looked up again after the ad call, and it is removed only if it is a
                // BaseFragment.
                Fragment currentFragment = fragmentManager.findFragmentById(ViewResIds.at_frame);
                if (currentFragment instanceof BaseFragment) {
                    FragmentManager manager = fragmentManager;
                    // The transaction is built by hand to set slide-right enter and exit
                    // animations with no pop animations. The fragment is removed rather than
                    // popped from a back stack, and the method returns without calling super.
                    BackStackRecord transaction = new BackStackRecord(manager);
                    transaction.mEnterAnim = AnimResIds.slide_right_in;
                    transaction.mExitAnim = AnimResIds.slide_right_out;
                    transaction.mPopEnterAnim = 0;
                    transaction.mPopExitAnim = 0;
                    transaction.remove(currentFragment);
                    transaction.commit();
                }
                return;
            }
            // On the home screen an exit panel may be shown instead of leaving
            int exitStyle = 0;
            try {
                // A failed read leaves exitStyle at 0, which selects the default panel.
                exitStyle = PrefsUtil.getInt(getApplicationContext(), "exitStyle");
            } catch (Exception e) {
                e.printStackTrace();
            }
            int isShowExit;
            try {
                // If this flag can't be read, back falls through to the default behaviour.
                isShowExit = PrefsUtil.getInt(getApplicationContext(), "isShowExit");
            } catch (Exception e) {
                e.printStackTrace();
                super.onBackPressed();
                return;
            }
            // With isShowExit at 1, exitStyle 0 shows the default panel and any other value shows
            // the alternate one, each with its matching AdLayoutRunnable variant. Any other
            // isShowExit value lets the activity handle back normally.
            if (isShowExit == 1) {
                if (exitStyle == 0){
                    exitPanelDefault.setVisibility(View.VISIBLE);
                    exitPanelAlt.setVisibility(View.GONE);
                    runOnUiThread(new AdLayoutRunnable(0,this));
                } else {
                    exitPanelDefault.setVisibility(View.GONE);
                    exitPanelAlt.setVisibility(View.VISIBLE);
                    runOnUiThread(new AdLayoutRunnable(1,this));
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }



    public void showDeviceDetail(BleDeviceInfo device) {
        if (devDetailFragment == null) {
            devDetailFragment = new DevDetailFg();
        }
        // isShown prevents adding the same instance twice. While detail is shown, a new device is
        // ignored rather than replacing the current one.
        if (devDetailFragment != null && !FragmentUtil.isShown(devDetailFragment)) {
            devDetailFragment.device = device;
            addFragment(devDetailFragment, ViewResIds.at_frame, "DeviceDetailFg");
        }
    }

    public  void showHome() {
        if (homeFragment == null) {
            homeFragment = new SearchFragment();
        }
        if (homeFragment != null && !FragmentUtil.isShown(homeFragment)) {
            // Home replaces what the container holds, while detail and guide screens are added on
            // top.
            replaceFragment(homeFragment, ViewResIds.at_frame, "HomeFg");
        }
    }

    public void showInterAdIfDue() {
        boolean isShowInterAd = false;
        // Interstitials stay off unless "isShowInterAd" reads exactly 1; a failed read also keeps
        // them off.
        try {
            if (PrefsUtil.getInt(getApplicationContext(), "isShowInterAd") == 1) {
                isShowInterAd = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isShowInterAd) return;

        // Minimum gap between interstitials in seconds; 0 falls back to 30
        int adInterval = 30;
        try {
            adInterval = PrefsUtil.getInt(getApplicationContext(), "interAdTime");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With the default of 30 s, a call 10 s after the last show only preloads an ad if none is
        // held. At 30 s or later, a held ad is shown and the timestamp is reset.
        if (adInterval == 0) adInterval = 30;

        if (System.currentTimeMillis() - lastInterstitialTime < (adInterval * 1000)) {
            if (interstitialAd == null) {
                loadInterstitialAd();
            }
            return;
        }
        if (interstitialAd != null) {
            interstitialAd.show(this);
            logEvent("ad_showing_int");
            // The time is taken after show(), so the next gap counts from this call.
            lastInterstitialTime = System.currentTimeMillis();
        } else {
            loadInterstitialAd();
        }
    }


    public void loadInterstitialAd() {
        // Only one interstitial is loaded at a time; InterstitialLoadCallback receives the result
        // for this activity.
        if (interstitialAd != null) return;
        logEvent("ad_loading_int");
        AdRequest.Builder adRequest = new AdRequest.Builder();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest(adRequest),new InterstitialLoadCallback(this));
    }

    public void load(View view) {
        logEvent("ad_loading_native");
        // Builds a variant 0 callback that holds this activity and the target view;
        // ClickEventHandler type 4 logs its paid events through callback.activity.analytics.
        NativeAdCallback nativeAdCallback = new NativeAdCallback(0);
        nativeAdCallback.activity = this;
        nativeAdCallback.screen = view;
        AppUtil.loadNativeAd(this, nativeAdCallback);
    }

    public void logEvent(String eventName) {
            // No parameters are attached; analytics must already be set by onCreate.
            analytics.logEvent(eventName, null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Resume hides the exit panel; yes leaves the app.
        if (id == ViewResIds.at_pup_resume1 || id == ViewResIds.at_pup_resume2) {
            exitPanelDefault.setVisibility(View.GONE);
            exitPanelAlt.setVisibility(View.GONE);
        } else if (id == ViewResIds.at_pup_yes1 || id == ViewResIds.at_pup_yes2) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending notification posts so they don't run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Volume keys only set the flag; both branches still pass the key on to the default
            // handling.
            volumeKeyPressed = true;
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
