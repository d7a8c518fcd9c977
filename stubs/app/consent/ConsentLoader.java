// Stand-in for the User Messaging Platform's request loader: its executor runs requests on the
// main thread, after the caller returns.
package app.consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import com.google.android.ump.ConsentInformation;

public final class ConsentLoader {
    public final ConsentInformation state;
    public final Executor executor = new Handler(Looper.getMainLooper())::post;

    public ConsentLoader(ConsentInformation state) {
        this.state = state;
    }
}
