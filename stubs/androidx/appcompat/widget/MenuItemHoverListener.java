// Stand-in for AppCompat's MenuItemHoverListener: only the members the code overrides.
package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuModel;

public interface MenuItemHoverListener {
    void onItemHoverExit(MenuModel menu, MenuItem item);

    void onItemHoverEnter(MenuModel menu, MenuEntry item);
}
