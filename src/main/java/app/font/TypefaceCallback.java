/*
 * Single-method callback that receives the typeface settled on after a font request.
 */
package app.font;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceResolved(Typeface typeface);
}
