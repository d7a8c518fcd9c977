// Stand-in for an apply-window-insets listener: only the members the code overrides.
package view;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets);
}
