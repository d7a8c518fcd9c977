// Stand-in for Material's shrunk insets-with-padding listener (v_2): only the members the code overrides.
package com.google.android.material.internal;

import android.view.View;

import view.WindowInsetsWrapper;

public interface v_2 {
    WindowInsetsWrapper f(View view, WindowInsetsWrapper insets, androidx.recyclerview.widget.P_2 padding);
}
