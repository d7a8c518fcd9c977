// Stand-in for AppCompat's shrunk menu item hover listener (i0_2): only the members the code overrides.
package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuModel;

public interface i0_2 {
    void e(MenuModel menu, MenuItem item);

    void l(MenuModel menu, MenuEntry item);
}
