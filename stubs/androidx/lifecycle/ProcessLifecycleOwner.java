// Stand-in for AndroidX's ProcessLifecycleOwner: sInstance is the instance and mRegistry its
// registry. An application added as an observer is watched for activity starts, and when the first
// activity starts, ON_START goes to each observer through its generated
// <Observer>_LifecycleAdapter.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycleOwner implements Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    public final Registry mRegistry = new Registry();
    public int started;

    public static final class Registry {
        public final List<Object> observers = new ArrayList<>();

        /**
         * Unlike AndroidX's LifecycleRegistry, adding sends the observer no catch-up events up to
         * the current state.
         */
        public void addObserver(Object observer) {
            observers.add(observer);
            if (observer instanceof Application) {
                ((Application) observer).registerActivityLifecycleCallbacks(sInstance);
            }
        }

        public void dispatch(Lifecycle.Event event) {
            for (Object observer : new ArrayList<>(observers)) {
                try {
                    Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
                    Object instance = adapter.getConstructor(observer.getClass()).newInstance(observer);
                    adapter.getMethod("callMethods", Lifecycle.Event.class, boolean.class, MethodCallsLogger.class)
                            .invoke(instance, event, false, new MethodCallsLogger());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No lifecycle adapter for " + observer, e);
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            mRegistry.dispatch(Lifecycle.Event.ON_START);
        }
    }

    /**
     * Only counts down: this stub never sends ON_STOP, nor ON_CREATE, ON_RESUME or ON_PAUSE, which
     * AndroidX dispatches for the process.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
