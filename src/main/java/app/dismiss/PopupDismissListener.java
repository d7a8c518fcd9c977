package app.dismiss;

import android.view.WindowManager;
import android.widget.PopupWindow;

import app.popup.RatePopup;

/**
 * Dismissal of a popup (kind 1, the rating popup): the screen behind it is shown at full
 * brightness again.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final PopupWindow popup;

    public PopupDismissListener(int kind, PopupWindow popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        // kind is not read; popup is always cast to RatePopup, so any other PopupWindow throws
        // ClassCastException.
        WindowManager.LayoutParams params = ((RatePopup) popup).activity.getWindow().getAttributes();
        // The attributes are set back, as the change to alpha takes effect only then.
        params.alpha = 1.0f;
        ((RatePopup) popup).activity.getWindow().setAttributes(params);
    }
}
