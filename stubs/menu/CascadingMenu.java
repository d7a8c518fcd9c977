// Stand-in for AppCompat's cascading menu popup: only the members the code calls.
package menu;

import android.os.Handler;

import java.util.List;

public class CascadingMenu {
    public Handler handler;
    public List showingMenus;
}
