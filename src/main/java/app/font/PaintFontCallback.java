/*
 * Applies a newly retrieved typeface to a TextPaint through the owning TextAppearance, then
 * forwards the same result to the wrapped callback.
 */
package app.font;

import util.FontCallback;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintFontCallback extends FontCallback {
    public final TextAppearance appearance;
    public final TextPaint paint;
    public final FontCallback callback;

    public PaintFontCallback(TextAppearance appearance, TextPaint paint, FontCallback callback) {
        this.appearance = appearance;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
        this.appearance.applyTypefaceToPaint(this.paint, typeface);
        this.callback.onFontRetrieved(typeface, fromCache);
    }

    @Override
    public final void onFontRetrievalFailed(int result) {
        this.callback.onFontRetrievalFailed(result);
    }
}
