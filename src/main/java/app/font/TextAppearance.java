/*
 * Reads a text appearance style into fields and applies them to a TextPaint, loading a font
 * resource when the style names one. updateDrawState first resolves a platform typeface from
 * fontFamily or the typeface attribute and applies it with size, colour and shadow, then calls
 * requestFont, whose loaded font replaces the typeface field and is reapplied to the paint through
 * PaintFontCallback. Once fontRequestFailed is set by a missing font id, a failed load, an
 * exception or a successful load, later requests answer at once with the current typeface.
 */
package app.font;

import resources.ResourcesCompat;
import resources.FontLoadCallback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.gms.internal.ads.iv;

import util.FontCallback;

import styles.Styleable;

public final class TextAppearance {
    /**
     * Once true, requestFont skips loading and reports the current typeface as cached.
     */
    public boolean fontRequestFailed = false;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;

    public Typeface typeface;
    public float textSize;
    public final ColorStateList textColor;
    /**
     * From the typeface attribute, default 1; resolveTypeface maps 1 to sans serif, 2 to serif, 3
     * to monospace and other values to the default face.
     */
    public final int typefaceStyle;
    /**
     * 0 when the attribute is absent or not a resource reference, which makes requestFont skip
     * loading.
     */
    public final int fontId;
    public final String fontFamily;
    /**
     * Records whether the style set letter spacing, so an absent attribute does not reset the
     * paint's spacing to 0.
     */
    public final boolean hasLetterSpacing;
    public final float letterSpacing;


    public TextAppearance(Context context, int styleResId) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, Styleable.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(Styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = iv.m(context, obtainStyledAttributes, Styleable.TextAppearance_android_textColor);
        iv.m(context, obtainStyledAttributes, Styleable.TextAppearance_android_textColorHint);
        iv.m(context, obtainStyledAttributes, Styleable.TextAppearance_android_textColorLink);
        this.textStyle = obtainStyledAttributes.getInt(Styleable.TextAppearance_android_textStyle, 0);
        this.typefaceStyle = obtainStyledAttributes.getInt(Styleable.TextAppearance_android_typeface, 1);
        int i = Styleable.TextAppearance_fontFamily;
        int fallbackIndex = Styleable.TextAppearance_android_fontFamily;
        // The app-namespace fontFamily wins; android:fontFamily is read only when it is absent.
        if (!obtainStyledAttributes.hasValue(i)) {
            i = fallbackIndex;
        }
        this.fontId = obtainStyledAttributes.getResourceId(i, 0);
        this.fontFamily = obtainStyledAttributes.getString(i);
        obtainStyledAttributes.getBoolean(Styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = iv.m(context, obtainStyledAttributes, Styleable.TextAppearance_android_shadowColor);
        this.shadowDx = obtainStyledAttributes.getFloat(Styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(Styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(Styleable.TextAppearance_android_shadowRadius, 0.0f);
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(styleResId, Styleable.MaterialTextAppearance);
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(Styleable.MaterialTextAppearance_android_letterSpacing);
        this.letterSpacing = obtainStyledAttributes2.getFloat(Styleable.MaterialTextAppearance_android_letterSpacing, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Does nothing once a typeface exists; otherwise tries the family name and, if that leaves no
     * typeface, uses the face chosen by typefaceStyle, styled with textStyle.
     */
    public final void resolveTypeface() {
        Typeface typeface;
        String str;
        if (this.typeface == null && (str = this.fontFamily) != null) {
            this.typeface = Typeface.create(str, this.textStyle);
        }
        if (this.typeface == null) {
            int i = this.typefaceStyle;
            if (i == 1) {
                typeface = Typeface.SANS_SERIF;
            } else if (i == 2) {
                typeface = Typeface.SERIF;
            } else {
                typeface = i != 3 ? Typeface.DEFAULT : Typeface.MONOSPACE;
            }
            this.typeface = typeface;
            this.typeface = Typeface.create(typeface, this.textStyle);
        }
    }

    /**
     * Answers immediately with fromCache true when the flag is set or fontId is 0; otherwise hands
     * loading to ResourcesCompat.loadFont with a TextAppearanceFontCallback. A missing resource
     * reports code 1 and any other exception -3, both setting the flag.
     */
    public final void requestFont(Context context, FontCallback callback) {
        resolveTypeface();
        int i = this.fontId;
        if (i == 0) {
            this.fontRequestFailed = true;
        }
        if (this.fontRequestFailed) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            FontLoadCallback fontCallback = new TextAppearanceFontCallback(this, callback);
            ThreadLocal threadLocal = ResourcesCompat.tempTypedValue;
            if (!context.isRestricted()) {
                ResourcesCompat.loadFont(context, i, new TypedValue(), 0, fontCallback, false);
            } else {
                // restricted contexts cannot load font resources
                fontCallback.notifyFailure(-4);
            }
        } catch (Resources.NotFoundException unused) {
            this.fontRequestFailed = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontRequestFailed = true;
            callback.onFontRetrievalFailed(-3);
        }
    }


    /**
     * The platform typeface is applied before the font request so text draws at once, and a loaded
     * font is reapplied later. Colours follow the paint's drawableState, defaulting to opaque
     * black text and a transparent shadow.
     */
    public final void updateDrawState(Context context, TextPaint textPaint, FontCallback callback) {
        resolveTypeface();
        applyTypefaceToPaint(textPaint, this.typeface);
        requestFont(context, new PaintFontCallback(this, textPaint, callback));
        ColorStateList colorStateList = this.textColor;
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }


    /**
     * Example: textStyle 3 (bold and italic) on a typeface with style 1 leaves missing bits 2, so
     * no fake bold but a skew of -0.25. Size is always set; letter spacing only when the style had
     * it.
     */
    public final void applyTypefaceToPaint(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // style bits requested but missing from the typeface are faked on the paint
        int i = (typeface.getStyle() ^ -1) & this.textStyle;
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
