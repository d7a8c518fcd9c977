// Stand-in for Material's shrunk slider thumb/label drawable: only the members the code calls.
package drawables;

import android.graphics.drawable.Drawable;

public abstract class ThumbDrawable extends Drawable {
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public float labelOpacity;
}
