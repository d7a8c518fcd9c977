/*
 * Checks that AppLifecycleObserver's lifecycle callbacks do nothing but log, by calling each
 * @OnLifecycleEvent method directly and expecting two lines under the tag wy in all.
 */
package com.pelralin.devicestracker.ui;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.OnLifecycleEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleObserverTest {
    @Test
    public void foregroundAndBackgroundOnlyLog() throws Exception {
        // Calls each annotated callback as AndroidX's reflective dispatch does.
        AppLifecycleObserver observer = new AppLifecycleObserver();
        for (Method method : AppLifecycleObserver.class.getDeclaredMethods()) {
            if (method.isAnnotationPresent(OnLifecycleEvent.class)) {
                method.setAccessible(true);
                // Invoked with no arguments, so every annotated method must take none;
                // setAccessible lets private ones be called.
                method.invoke(observer);
            }
        }
        assertEquals(2, ShadowLog.getLogsForTag("wy").size());
    }
}
