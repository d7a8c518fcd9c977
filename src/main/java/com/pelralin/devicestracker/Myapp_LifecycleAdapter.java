package com.pelralin.devicestracker;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

/** Dispatches lifecycle events to the annotated methods of {@link Myapp}. */
public class Myapp_LifecycleAdapter {
    public final Myapp app;

    public Myapp_LifecycleAdapter(Myapp app) {
        this.app = app;
    }

    /**
     * Routes lifecycle events to Myapp. Only ON_START has a target, onMoveToForeground.
     */
    public final void callMethods(Lifecycle.Event event, boolean onAny,  MethodCallsLogger logger)   {
        boolean hasLogger = logger != null;
        // Myapp has no ON_ANY handler, so the any-event pass does nothing.
        if (onAny) {
            return;
        }


        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Remember the call so the method runs at most once per event.
                // Bit 1 marks onMoveToForeground as already called for this event.
                boolean alreadyCalled = !logger.approveCall("onMoveToForeground", 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.app.onMoveToForeground();
        }
    }
}
