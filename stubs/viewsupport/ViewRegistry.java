// Stand-in for a shrunk view-compat registry map: only the members the code calls.
package viewsupport;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
