/*
 * Bridges a font resource load back to a TextAppearance: failure marks the appearance failed and
 * passes the code on, success stores the loaded typeface styled with textStyle.
 */
package app.font;

import util.FontCallback;

import android.graphics.Typeface;

import resources.FontLoadCallback;

public final class TextAppearanceFontCallback extends FontLoadCallback {
    public final TextAppearance appearance;
    public final FontCallback callback;

    public TextAppearanceFontCallback(TextAppearance appearance, FontCallback callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public final void onLoadFailed(int result) {
        this.appearance.fontRequestFailed = true;
        this.callback.onFontRetrievalFailed(result);
    }

    @Override
    public final void onLoaded(Typeface typeface) {
        TextAppearance textAppearance = this.appearance;
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        // The flag is set on success too, so later requestFont calls reuse the stored typeface
        // without loading again.
        this.appearance.fontRequestFailed = true;
        this.callback.onFontRetrieved(this.appearance.typeface, false);
    }
}
