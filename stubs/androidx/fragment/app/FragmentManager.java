// Stand-in for AndroidX's FragmentManager: keeps the added fragments in order and places each
// fragment's view in its container.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final FragmentActivity activity;
    public final List<Fragment> added = new ArrayList<>();

    public FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    /**
     * Attaches and creates the view at once, with no onCreate, onViewCreated, onStart or onResume,
     * which AndroidX calls as the fragment moves up its lifecycle.
     */
    void add(int containerId, Fragment fragment, String tag) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.containerId = containerId;
        fragment.tag = tag;
        added.add(fragment);
        fragment.onAttach(activity);
        ViewGroup container = activity.findViewById(containerId);
        fragment.view = fragment.onCreateView(LayoutInflater.from(activity), container);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
    }

    void remove(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        if (fragment.view != null) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.onDestroyView();
        fragment.view = null;
        fragment.host = null;
    }

    void destroyViews() {
        for (Fragment fragment : new ArrayList<>(added)) {
            remove(fragment);
        }
    }
}
