// Stand-in for AndroidX's shrunk back-stack transaction (a_2): b..e are the animations, j() queues a
// remove, e() commits the queued operations at once.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final FragmentManager manager;
    public int b;
    public int c;
    public int d;
    public int e;
    private final List<Runnable> ops = new ArrayList<>();

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    public a_2 add(int containerId, Fragment fragment, String tag) {
        ops.add(() -> manager.add(containerId, fragment, tag));
        return this;
    }

    public a_2 replace(int containerId, Fragment fragment, String tag) {
        ops.add(() -> {
            for (Fragment old : new ArrayList<>(manager.added)) {
                if (old.containerId == containerId) {
                    manager.remove(old);
                }
            }
            manager.add(containerId, fragment, tag);
        });
        return this;
    }

    public a_2 j(Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    public int e() {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        return 0;
    }
}
