package app.popup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Submit row of the rating popup (kind 2): a score of 4 or 5 opens the app's store page; any score
 * closes the popup.
 */
public final class RateSubmitListener implements View.OnClickListener {
    public final int kind;
    public final RatePopup popup;
    public final Activity activity;

    public RateSubmitListener(int kind, RatePopup popup, Activity activity) {
        this.kind = kind;
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A score of 0, when nothing was chosen, or 1 to 3 only closes the popup.
        if (popup.score >= 4) {
            // With no app that handles market links, startActivity throws and the popup is not
            // dismissed.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        }
        popup.dismiss();
    }
}
