// Stand-in for Material's text-appearance styleable index arrays: only the members the code calls.
package styles;

public final class Styleable {
    /**
     * Holds zeros rather than the attribute ids a generated styleable array lists, so no attribute
     * resolves through it.
     */
    public static int[] TextAppearance = new int[13];
    public static int TextAppearance_android_textSize = 0;
    public static int TextAppearance_android_typeface = 1;
    public static int TextAppearance_android_textStyle = 2;
    public static int TextAppearance_android_textColor = 3;
    public static int TextAppearance_android_textColorHint = 4;
    public static int TextAppearance_android_textColorLink = 5;
    public static int TextAppearance_android_shadowColor = 6;
    public static int TextAppearance_android_shadowDx = 7;
    public static int TextAppearance_android_shadowDy = 8;
    public static int TextAppearance_android_shadowRadius = 9;
    public static int TextAppearance_android_fontFamily = 10;
    public static int TextAppearance_fontFamily = 11;
    public static int TextAppearance_textAllCaps = 12;
    public static int[] MaterialTextAppearance = new int[1];
    public static int MaterialTextAppearance_android_letterSpacing = 0;
}
