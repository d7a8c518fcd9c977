// Stand-in for Material's AppBarLayout: only the members the code calls.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import view.WindowInsetsWrapper;

public class AppBarLayout extends View {
    public WindowInsetsWrapper y;
    public Drawable H;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return y == null ? 0 : y.insets.getSystemWindowInsetTop();
    }
}
