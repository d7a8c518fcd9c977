/*
 * Drives the splash activity StartActy under Robolectric and checks when and how it hands over to
 * MainActy: through the ad-show task it posts, through an app-open ad loaded earlier, or through
 * its countdown, and never while Myapp.skipNavigation is set. Time on the main looper advances
 * only when a test idles it, so each idleFor call sets how far the splash's posted tasks may run.
 * The last two tests check that the remote-config defaults document is copied into PrefsUtil
 * preferences at start-up, with a fake context feeding a hand-written document to try incomplete
 * entries.
 */
package com.pelralin.devicestracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.pelralin.devicestracker.ui.MainActy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.time.Duration;

import prefs.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * The Robolectric application shared by every test; the app-open ad test casts it to Myapp, so
     * it must be one.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume, so its start-up work has run
     * and its delayed tasks wait on the main looper when this returns.
     */
    private StartActy startSplash() {
        return Robolectric.buildActivity(StartActy.class).setup().get();
    }

    @Test
    public void consentPostsAdShowTaskThatHandsOverOnceToMainActy() {
        StartActy splash = startSplash();
        // 1900 ms is just short of the hand-over: nothing may start yet, and the next 100 ms (2000
        // in all) must bring it, so the posted task fires after more than 1900 ms and by 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // getNextStartedActivity removes the intent it returns, so the later null check proves
        // there was no second start rather than seeing this one again.
        assertEquals(MainActy.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The countdown (startAdtime seconds) ends later and must not open a second main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.equals("splash_page_show")));
    }

    @Test
    public void appOpenAdLoadedEarlierShowsOnTheNextStartAndHandsOverWhenDismissed() {
        // An ad loaded while MainActy is in front waits for the next start.
        MainActy main = Robolectric.buildActivity(MainActy.class).setup().get();
        ((Myapp) app).appOpenAdManager.loadAd(main);
        // idle() runs the tasks the load posted, after which the manager must hold the ad for the
        // next start.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((Myapp) app).appOpenAdManager.ad != null);
        StartActy splash = startSplash();
        // Two seconds cover the hand-over time seen in the first test; by then the ad has been
        // shown, MainActy started, and both the showing flag and Myapp.skipNavigation must be
        // false again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.equals("ad_showing_appopen")));
        assertEquals(MainActy.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(((Myapp) app).appOpenAdManager.showing);
        assertFalse(Myapp.skipNavigation);
    }

    @Test
    public void countdownHandsOverWhenNoAdTaskRuns() {
        StartActy splash = startSplash();
        // A null token removes every pending callback and message on the splash's handler,
        // including the ad-show task; the test expects the countdown to survive this and hand over
        // on its own.
        splash.handler.removeCallbacksAndMessages(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActy.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // With startAdtime at 5 from the bundled defaults, 5 s of idling let the countdown reach 0
        // and start MainActy itself.
        assertEquals(0, splash.remainingSeconds);
    }

    @Test
    public void skipNavigationHoldsTheSplashBack() {
        StartActy splash = startSplash();
        Myapp.skipNavigation = true;
        // The flag is static on Myapp, so the finally block clears it even when an assertion
        // fails, keeping it out of later tests.
        try {
            splash.navigateToMain();
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());
        } finally {
            Myapp.skipNavigation = false;
        }
    }

    @Test
    public void defaultsXmlValuesAreStoredInPreferences() {
        startSplash();
        // Nothing else in the test writes these keys, so they reach the preferences only through
        // the splash's start-up.
        assertEquals(5, PrefsUtil.getInt(app, "startAdtime"));
        assertEquals(1, PrefsUtil.getInt(app, "isShowInterAd"));
        assertEquals(30, PrefsUtil.getInt(app, "interAdTime"));
        assertEquals(1, PrefsUtil.getInt(app, "isShowExit"));
        assertEquals(600, PrefsUtil.getInt(app, "noticeTime"));
        assertEquals(1, PrefsUtil.getInt(app, "isShowNativeFGuid"));
    }

    @Test
    public void entryWithoutKeyOrValueIsSkippedAndTheRestKept() throws Exception {
        // Entries two to four each lack a part: two and four have no value, three no key, and
        // three and four sit side by side, so a lone value carried forward would give exitStyle 9.
        String xml = "<defaultsMap>"
                + "<entry><key>isShowExit</key><value>7</value></entry>"
                + "<entry><key>noticeTime</key></entry>"
                + "<entry><value>9</value></entry>"
                + "<entry><key>exitStyle</key></entry>"
                + "<entry><key>interAdTime</key><value>45</value></entry>"
                + "</defaultsMap>";
        // Replaces the RemoteConfigComponent on the default FirebaseApp with one built on the fake
        // context below, so the splash reads this document when it asks for its defaults XML.
        FirebaseApp.getInstance().componentRuntime.put(RemoteConfigComponent.class, new RemoteConfigComponent(withDefaults(xml)));
        startSplash();
        assertEquals(7, PrefsUtil.getInt(app, "isShowExit"));
        assertEquals(45, PrefsUtil.getInt(app, "interAdTime"));
        // 0 rather than the bundled 600 shows that the bundled document was not read and that the
        // entry without a value gave noticeTime nothing.
        assertEquals(0, PrefsUtil.getInt(app, "noticeTime"));
        // The lone value must not pair with the key of the entry after it.
        assertEquals(0, PrefsUtil.getInt(app, "exitStyle"));
    }

    /** A context whose resources answer every XML request with the given document. */
    private Context withDefaults(String xml) {
        Resources real = app.getResources();
        // Built on the real assets, display metrics and configuration so other lookups behave as
        // before; only getXml is overridden, and it ignores the id.
        Resources resources = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public XmlResourceParser getXml(int id) {
                try {
                    // A fresh parser on each call, so every request reads the document from its
                    // start.
                    XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                    parser.setInput(new StringReader(xml));
                    // The pull parser does not implement XmlResourceParser, so a dynamic proxy
                    // passes each call through to it by reflection; only methods that parser has
                    // can be called.
                    return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(),
                            new Class<?>[]{XmlResourceParser.class},
                            (proxy, method, args) -> method.invoke(parser, args));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }
}
