// Stand-in for ViewCompat's fits-system-windows helper: only the members the code calls.
package view;

import android.view.View;

public class ViewSystemWindows {
    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
