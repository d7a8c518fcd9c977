/*
 * Exercises MainActy's back handling, exit panels, interstitial pacing, ad load retry, paid-event
 * logging and volume key tracking. Each test first marks the guide as seen and turns Bluetooth on.
 * It then starts the home screen through SearchTest.startHome and drives the activity's fields and
 * methods directly. Analytics events are counted from log lines under the "FA" tag. The assertions
 * therefore depend on each event being logged with its name at the start of the message.
 */
package com.pelralin.devicestracker;

import static com.pelralin.devicestracker.SearchTest.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.pelralin.devicestracker.ui.ClickEventHandler;
import com.pelralin.devicestracker.ui.InterstitialLoadCallback;
import com.pelralin.devicestracker.ui.MainActy;
import com.pelralin.devicestracker.ui.NativeAdCallback;
import com.pelralin.devicestracker.ui.SearchFragment;
import com.pelralin.devicestracker.ui.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.resid.ViewResIds;
import prefs.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class BackAndAdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void home() {
        app.getSharedPreferences("first", 0).edit().putInt("name", 1).apply();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    private static long events(String name) {
        // Counts are running totals within one test, and matching is by prefix, so an event whose
        // name merely begins with the given one is counted too.
        return ShadowLog.getLogsForTag("FA").stream().filter(l -> l.msg.startsWith(name)).count();
    }

    private static void idle(Duration duration) {
        // Ad loads complete only once the looper is advanced, which is why the tests idle 10 ms
        // before checking ads.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void backOnHomeShowsTheExitPanelWithItsAdAndButtons() {
        // isShowExit 1 turns the exit panel on; exitStyle is still unset here, which gives the
        // default panel and not the alternative one.
        PrefsUtil.putInt(1, app, "isShowExit");
        MainActy activity = startHome(true);
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.exitPanelDefault.getVisibility());
        assertEquals(View.GONE, activity.exitPanelAlt.getVisibility());
        // The native ad inside the default exit panel is attached only after the looper runs.
        idle(Duration.ofMillis(10));
        assertEquals(1, activity.adContainerDefault.getChildCount());
        // Resume hides the panel and leaves the activity running, so the same activity can be
        // reused below.
        activity.findViewById(ViewResIds.at_pup_resume1).performClick();
        assertEquals(View.GONE, activity.exitPanelDefault.getVisibility());
        assertFalse(activity.isFinishing());

        // With exitStyle 1, the next back press shows the alternative panel instead, and its yes
        // button finishes the activity.
        PrefsUtil.putInt(1, app, "exitStyle");
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.exitPanelAlt.getVisibility());
        activity.findViewById(ViewResIds.at_pup_yes2).performClick();
        assertTrue(activity.isFinishing());

        // A fresh activity is needed because the previous one is finishing; with the exit panel
        // off, back finishes at once without showing any panel.
        PrefsUtil.putInt(0, app, "isShowExit");
        activity = startHome(true);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, activity.exitPanelDefault.getVisibility());
    }

    @Test
    public void backOverHomeRemovesTheScreenAndSettingsOpenOncePerActivity() {
        // Settings is added under the tag "SetFg". Its back button returns to the search screen,
        // and a second tap on at_main_set brings back the very same instance rather than a new
        // one.
        MainActy activity = startHome(true);
        activity.findViewById(ViewResIds.at_main_set).performClick();
        SettingsFragment settings = (SettingsFragment) activity.fragmentManager.findFragmentByTag("SetFg");
        assertNotNull(settings);
        activity.findViewById(ViewResIds.at_sett_back).performClick();
        assertTrue(activity.fragmentManager.findFragmentById(ViewResIds.at_frame) instanceof SearchFragment);
        activity.findViewById(ViewResIds.at_main_set).performClick();
        assertSame(settings, activity.fragmentManager.findFragmentById(ViewResIds.at_frame));
        // Back over settings returns to home instead of finishing the activity.
        activity.onBackPressed();
        assertTrue(activity.fragmentManager.findFragmentById(ViewResIds.at_frame) instanceof SearchFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void interstitialShowsAtMostOncePerInterval() {
        // Interstitials on, with a minimum gap of 30 s between shows.
        PrefsUtil.putInt(1, app, "isShowInterAd");
        PrefsUtil.putInt(30, app, "interAdTime");
        MainActy activity = startHome(true);
        idle(Duration.ofMillis(10));
        // The ad loaded at start is shown at once, and dismissed at once by the stand-in.
        assertEquals(1, events("ad_showing_int"));
        assertNull(activity.interstitialAd);

        // 12 s since the last show is under the 30 s gap, so the count stays at 1. The ad that was
        // reloaded after the first show stays ready in interstitialAd.
        activity.lastInterstitialTime = System.currentTimeMillis() - 12000;
        activity.showInterAdIfDue();
        idle(Duration.ofMillis(10));
        assertEquals(1, events("ad_showing_int"));
        assertNotNull(activity.interstitialAd);

        // Exactly 30 s counts as due: the ad is shown, the count reaches 2, and interstitialAd is
        // left null.
        activity.lastInterstitialTime = System.currentTimeMillis() - 30000;
        activity.showInterAdIfDue();
        idle(Duration.ofMillis(10));
        assertEquals(2, events("ad_showing_int"));
        assertNull(activity.interstitialAd);

        // An interval of 0 means 30 s.
        PrefsUtil.putInt(0, app, "interAdTime");
        // loadInterstitialAd refills interstitialAd, which the previous show cleared, so the next
        // due check has an ad to show.
        activity.loadInterstitialAd();
        idle(Duration.ofMillis(10));
        // 29 s is under the 30 s fallback, so the count stays at 2; at 30 s the ad shows and the
        // count reaches 3.
        activity.lastInterstitialTime = System.currentTimeMillis() - 29000;
        activity.showInterAdIfDue();
        assertEquals(2, events("ad_showing_int"));
        activity.lastInterstitialTime = System.currentTimeMillis() - 30000;
        activity.showInterAdIfDue();
        assertEquals(3, events("ad_showing_int"));

        // With interstitials turned off, nothing shows, even though a lastInterstitialTime of 0
        // makes the gap far longer than any interval.
        PrefsUtil.putInt(0, app, "isShowInterAd");
        activity.lastInterstitialTime = 0;
        activity.showInterAdIfDue();
        assertEquals(3, events("ad_showing_int"));
    }

    @Test
    public void failedInterstitialLoadLoadsOnceMoreAndPaidEventsAreLogged() {
        MainActy activity = startHome(true);
        idle(Duration.ofMillis(10));
        // Loads are counted relative to those already logged, because startHome loads an
        // interstitial at start.
        long loads = events("ad_loading_int");
        InterstitialLoadCallback callback = new InterstitialLoadCallback(activity);
        // A single failure leads to exactly one further load and one failure event.
        callback.onAdFailedToLoad(new LoadAdError("no fill"));
        assertEquals(loads + 1, events("ad_loading_int"));
        assertEquals(1, events("ad_load_failed_int"));

        // AdValue amounts are in micro units, so 250000 must be logged as value=0.25 and 1500000
        // as value=1.5. The native-ad callback is given the activity directly before its paid
        // event is fired.
        new ClickEventHandler(5, callback).onPaidEvent(new AdValue(250000, 1));
        NativeAdCallback nativeAd = new NativeAdCallback(0);
        nativeAd.activity = activity;
        new ClickEventHandler(4, nativeAd).onPaidEvent(new AdValue(1500000, 2));
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.startsWith("ad_view_paid") && l.msg.contains("value=0.25")));
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.startsWith("ad_view_paid") && l.msg.contains("value=1.5")));
    }

    @Test
    public void volumeKeysAreRecordedAndKeepTheirDefaultHandling() {
        MainActy activity = startHome(true);
        // onKeyDown returns false for volume up, so the default volume handling still applies,
        // while volumeKeyPressed records the press.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(activity.volumeKeyPressed);
    }
}
