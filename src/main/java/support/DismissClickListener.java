package support;

import android.view.View;

import popup.PopupHolder;

/**
 * Close button of a held popup: kind 1 dismisses PopupHolder.popup, any other kind
 * PopupHolder.popupWindow.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 1 picks popup. The chosen field must be set, or dismiss throws
        // NullPointerException.
        if (kind == 1) {
            PopupHolder.popup.dismiss();
        } else {
            PopupHolder.popupWindow.dismiss();
        }
    }
}
