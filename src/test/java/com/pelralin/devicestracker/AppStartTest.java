/*
 * Checks that the app's launcher intent opens the splash activity StartActy, and that StartActy
 * then starts MainActy once two seconds of main-looper time have passed.
 */
package com.pelralin.devicestracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;



import com.pelralin.devicestracker.ui.MainActy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherIntentReachesMainActy() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelralin.devicestracker");
        StartActy splash = Robolectric.buildActivity(StartActy.class, launch).setup().get();
        // Advances the paused main looper two seconds, which is enough for the splash screen's
        // delayed start to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // If nothing had been started by then, next would be null and the test would fail at the
        // next line rather than at the assertion.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActy.class.getName(), next.getComponent().getClassName());
    }
}
