package base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import popup.PopupHolder;

/**
 * Fragment base: inflates getLayoutId(), hands the view to initViews and takes its clicks.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach; null before attach.
     */
    public FragmentActivity activity;
    /** Set once the page's animation has been stopped. */
    public boolean stopped;

    public abstract int getLayoutId();

    /**
     * False unless a subclass overrides it.
     */
    public boolean usesToolbar() {
        return false;
    }

    @Override
    public void onAttach(FragmentActivity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // initViews and setupViews, like onClick to onViewClick to onNextClick, are override
        // points; the last of each does nothing here.
        View view = inflater.inflate(getLayoutId(), container, false);
        initViews(view);
        return view;
    }

    public void initViews(View view) {
        setupViews(view);
    }

    public void setupViews(View view) {
    }

    @Override
    public void onClick(View view) {
        onViewClick(view);
    }

    public void onViewClick(View view) {
        onNextClick(view);
    }

    public void onNextClick(View view) {
    }

    /** Returns true when the fragment has handled Back itself. */
    public boolean onBackPressed() {
        return false;
    }

    public void stopAnimation() {
        // DelayedTask reads this flag and skips playing once it is set.
        stopped = true;
    }

    /** Leaving a page for the next one stops its animation. */
    public void goNext() {
        stopAnimation();
    }

    public FragmentActivity getHostActivity() {
        return activity;
    }

    /** Closes the popup that this screen may have open. */
    public void dismissOverlay() {
        // isShowing is checked so a popup already closed is not dismissed again.
        if (PopupHolder.popup != null && PopupHolder.popup.isShowing()) {
            PopupHolder.popup.dismiss();
        }
        if (PopupHolder.popupWindow != null && PopupHolder.popupWindow.isShowing()) {
            PopupHolder.popupWindow.dismiss();
        }
    }

    public void beforeAction() {
        dismissOverlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A delayed animation task that runs after the view is gone then does nothing.
        stopAnimation();
    }
}
