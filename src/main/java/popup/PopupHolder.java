package popup;

import android.widget.PopupWindow;

/**
 * Holds the open popups so their close buttons can dismiss them: popup is the "no device" help,
 * popupWindow the location tips.
 */
public final class PopupHolder {
    /**
     * Static, so each field holds only the last popup stored in it.
     */
    public static PopupWindow popup;
    public static PopupWindow popupWindow;
}
