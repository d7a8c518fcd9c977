package fragmenthelper;

import androidx.fragment.app.Fragment;

/**
 * Tells whether a fragment is already in its activity.
 */
public final class FragmentUtil {
    /**
     * A null fragment counts as not shown, so callers need no null check.
     */
    public static boolean isShown(Fragment fragment) {
        return fragment != null && fragment.isAdded();
    }
}
