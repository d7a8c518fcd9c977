/*
 * One instance serves each button, with its stars value fixed at construction; a tap either closes
 * the popup or records the score and redraws all five stars.
 */
package app.popup;

import android.view.View;
import android.widget.ImageView;

import app.resid.DrawableResIds;

/**
 * Rating popup buttons: 0 closes it; 1 to 5 set the score and fill that many stars.
 */
public final class RatePopupClickListener implements View.OnClickListener {
    public final RatePopup popup;
    public final int stars;

    public RatePopupClickListener(RatePopup popup, int stars) {
        this.popup = popup;
        this.stars = stars;
    }

    @Override
    public void onClick(View view) {
        if (stars == 0) {
            popup.dismiss();
            return;
        }
        popup.score = stars;
        ImageView[] all = {popup.star1, popup.star2, popup.star3, popup.star4, popup.star5};
        for (int i = 0; i < all.length; i++) {
            // For stars 3, indices 0 to 2 get rat_s and indices 3 and 4 get rat_u, so picking a
            // lower score also clears the higher stars.
            all[i].setBackgroundResource(i < stars ? DrawableResIds.rat_s : DrawableResIds.rat_u);
        }
    }
}
