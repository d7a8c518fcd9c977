// Stand-in for WindowInsetsCompat: only the members the code calls.
package view;

import android.view.WindowInsets;

public class WindowInsetsWrapper {
    public WindowInsets insets;

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }
}
