/*
 * Wraps a TypefaceCallback so each font result yields a typeface: success passes the loaded one,
 * failure passes the fallback given at construction.
 */
package app.font;

import util.FontCallback;

import android.graphics.Typeface;

public final class FallbackFontCallback extends FontCallback {
    /**
     * While true, both results are dropped and the wrapped callback is not called.
     */
    public boolean cancelled;
    public final Typeface fallbackTypeface;
    public final TypefaceCallback callback;

    public FallbackFontCallback(TypefaceCallback callback, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
        if (!this.cancelled) {
            this.callback.onTypefaceResolved(typeface);
        }
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            this.callback.onTypefaceResolved(this.fallbackTypeface);
        }
    }
}
