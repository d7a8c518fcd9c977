// Stand-in for a shrunk view-compat invalidation helper: only the members the code calls.
package viewsupport;

import android.view.View;

public final class ViewInvalidator {
    public static void invalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
