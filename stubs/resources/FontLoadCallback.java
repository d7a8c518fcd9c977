// Stand-in for a shrunk font-resource load callback: only the members the code calls.
package resources;

import android.graphics.Typeface;

public abstract class FontLoadCallback {
    public abstract void onLoadFailed(int reason);

    public abstract void onLoaded(Typeface typeface);

    public final void notifyFailure(int reason) {
        onLoadFailed(reason);
    }
}
