package com.pelralin.devicestracker.ui;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

 /**
  * Logs when the app moves to the foreground and to the background.
  */
 class AppLifecycleObserver implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onMoveToForeground() {
        Log.e("wy", "main======到前台了");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onMoveToBackground() {
        Log.e("wy", "main======到后台了");
    }
}
