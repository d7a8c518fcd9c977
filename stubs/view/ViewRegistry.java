// Stand-in for ViewCompat's static view registry: only the members the code calls.
package view;

import java.util.WeakHashMap;

public class ViewRegistry {
    public static WeakHashMap views = new WeakHashMap();
}
