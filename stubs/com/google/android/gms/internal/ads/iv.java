// Stand-in for the shrunk Play services ads helper class iv: only the static members the code
// calls, each doing what its caller needs in a line or two.
package com.google.android.gms.internal.ads;

public final class iv {
    public static android.content.res.ColorStateList m(android.content.Context context, android.content.res.TypedArray array, int index) {
        return array.getColorStateList(index);
    }

    public static void O2(ui.ListItemClickListener listener, Sd message, Rd level) {
        android.util.Log.d("Ads", message.message);
    }

    public static android.view.ViewGroup o(android.view.View view) {
        return view.getRootView().findViewById(android.R.id.content);
    }

    /** Tasks.call: runs the callable on the executor and gives its outcome as a finished task. */
    public static app.async.PendingResult d(java.util.concurrent.Callable callable, java.util.concurrent.Executor executor) {
        Object[] outcome = new Object[2];
        executor.execute(() -> {
            try {
                outcome[0] = callable.call();
            } catch (Exception e) {
                outcome[1] = e;
            }
        });
        // Unlike Tasks.call, an executor that runs the callable later leaves a succeeded task with
        // a null result.
        return new app.async.PendingResult(outcome[1] == null, outcome[1] == null ? outcome[0] : outcome[1]);
    }

    /** Tasks.forResult: a task that has already succeeded with the value. */
    public static app.async.PendingResult k(Object value) {
        return new app.async.PendingResult(true, value);
    }

    /** Whether this runs on an emulator. */
    public static boolean z0() {
        return android.os.Build.FINGERPRINT.startsWith("generic");
    }
}
