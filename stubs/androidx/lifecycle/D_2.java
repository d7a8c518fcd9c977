// Stand-in for AndroidX's ProcessLifecycleOwner (D_2): A is the instance and x its registry. An
// application added as an observer is watched for activity starts, and when the first activity
// starts, ON_START goes to each observer through its generated <Observer>_LifecycleAdapter.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class D_2 implements Application.ActivityLifecycleCallbacks {
    public static final D_2 A = new D_2();
    public final Registry x = new Registry();
    public int started;

    public static final class Registry {
        public final List<Object> observers = new ArrayList<>();

        public void b(Object observer) {
            observers.add(observer);
            if (observer instanceof Application) {
                ((Application) observer).registerActivityLifecycleCallbacks(A);
            }
        }

        public void dispatch(Lifecycle.Event event) {
            for (Object observer : new ArrayList<>(observers)) {
                try {
                    Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
                    Object instance = adapter.getConstructor(observer.getClass()).newInstance(observer);
                    adapter.getMethod("callMethods", Lifecycle.Event.class, boolean.class, w_2.class)
                            .invoke(instance, event, false, new w_2());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No lifecycle adapter for " + observer, e);
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            x.dispatch(Lifecycle.Event.ON_START);
        }
    }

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
