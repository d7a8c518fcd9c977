// Stand-in for the User Messaging Platform's request loader: its executor runs requests on the
// main thread, after the caller returns.
package app.consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentLoader {
    public final ConsentState state;
    public final Executor executor = new Handler(Looper.getMainLooper())::post;

    public ConsentLoader(ConsentState state) {
        this.state = state;
    }
}
