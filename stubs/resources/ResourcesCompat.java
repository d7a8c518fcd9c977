// Stand-in for shrunk font-resource loading helpers: only the members the code calls.
package resources;

import android.content.Context;
import android.util.TypedValue;

public final class ResourcesCompat {
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

    public static void loadFont(Context context, int id, TypedValue value, int style, FontLoadCallback callback, boolean async) {
        callback.onLoaded(context.getResources().getFont(id));
    }
}
