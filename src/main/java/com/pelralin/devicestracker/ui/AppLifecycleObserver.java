package com.pelralin.devicestracker.ui;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

 /**
  * Both callbacks log and then throw, so registering this observer makes every start and stop
  * throw.
  */
 class AppLifecycleObserver implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onMoveToForeground() {
        Log.e("wy", "main======到前台了");
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onMoveToBackground() {
        Log.e("wy", "main======到后台了");
        throw null;
    }
}
