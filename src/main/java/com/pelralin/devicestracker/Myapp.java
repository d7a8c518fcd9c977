/*
 * Sets up the mobile ads SDK, an app-open ad manager and Firebase Analytics when the process
 * starts, and listens both to per-activity callbacks and to the process-wide lifecycle.
 * onActivityStarted keeps currentActivity pointing at the most recently started activity, except
 * while the ad manager reports it is showing. The process ON_START event reaches
 * onMoveToForeground. The static skipNavigation flag is read by the splash screen before it opens
 * the main screen.
 */
package com.pelralin.devicestracker;

import app.ads.AppOpenAdManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import util.AppUtil;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelralin.devicestracker.ui.MainActy;

public class Myapp extends Application implements Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

  public AppOpenAdManager appOpenAdManager;
  public Activity currentActivity;
  public static boolean skipNavigation;

  @Override
  public void onCreate() {
    super.onCreate();

    MobileAds.initialize(this);

    appOpenAdManager = new AppOpenAdManager(this);
    registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
    // analytics is assigned only here, so logEvent needs onCreate to have run first.
    analytics=FirebaseAnalytics.getInstance(this);

    AppUtil.initialize(this,   0);
  }

  public FirebaseAnalytics analytics ;
  public void logEvent(String name){
       analytics.logEvent(name, null);
  }



  // 来自应用生命周期
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onMoveToForeground() {
    Log.e("--------", "到前台了");
    if (currentActivity instanceof MainActy)
      return;
  }




  @Override
  public void onActivityStarted(@NonNull Activity activity) {
    // While the ad manager's showing flag is true, newly started activities are not recorded, so
    // currentActivity keeps referring to the activity started before the ad.
    if (!appOpenAdManager.showing)
    currentActivity = activity;
  }

  @Override public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState)  {  }
  @Override public void onActivityResumed(@NonNull Activity activity)  {  }
  @Override public void onActivityPaused(@NonNull Activity activity) {  }
  @Override public void onActivityStopped(@NonNull Activity activity) {  }
  @Override public void onActivitySaveInstanceState(@NonNull Activity activity,@NonNull Bundle outState)  {   }
  @Override public void onActivityDestroyed(@NonNull Activity activity)  { }
}
