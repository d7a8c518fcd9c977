// Stand-in for AndroidX's BackStackRecord, the FragmentTransaction a FragmentManager hands out:
// mEnterAnim..mPopExitAnim are the animations, remove() queues a remove, commit() runs the queued
// operations at once.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class BackStackRecord {
    public final FragmentManager manager;
    public int mEnterAnim;
    public int mExitAnim;
    public int mPopEnterAnim;
    public int mPopExitAnim;
    private final List<Runnable> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public BackStackRecord add(int containerId, Fragment fragment, String tag) {
        ops.add(() -> manager.add(containerId, fragment, tag));
        return this;
    }

    public BackStackRecord replace(int containerId, Fragment fragment, String tag) {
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

    public BackStackRecord remove(Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    /**
     * Runs the operations at once and returns 0; AndroidX schedules them on the main thread and
     * returns -1 off the back stack.
     */
    public int commit() {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        return 0;
    }
}
