package base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Activity base that places fragments in a container and takes the clicks of its views.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    public FragmentManager fragmentManager;

    /** Adds the fragment on top of what the container shows. */
    public void addFragment(Fragment fragment, int containerId, String tag) {
        // Not added to the back stack, so Back does not undo it; commit runs later, not before
        // this returns.
        new BackStackRecord(fragmentManager).add(containerId, fragment, tag).commit();
    }

    /** Replaces everything the container shows with the fragment. */
    public void replaceFragment(Fragment fragment, int containerId, String tag) {
        new BackStackRecord(fragmentManager).replace(containerId, fragment, tag).commit();
    }

    /**
     * A tag with no matching fragment does nothing.
     */
    public void removeFragment(String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            new BackStackRecord(fragmentManager).remove(fragment).commit();
        }
    }
}
