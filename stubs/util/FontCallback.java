// Stand-in for a shrunk font-retrieval callback base class: only the members the code calls.
package util;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    public abstract void onFontRetrievalFailed(int reason);
}
