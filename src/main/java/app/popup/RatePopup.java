package app.popup;

import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * Rating popup: score is the number of stars chosen, 1 to 5.
 */
public class RatePopup extends PopupWindow {
    /**
     * 0 until a star is tapped; only 4 or 5 opens the store page.
     */
    public int score;
    public FragmentActivity activity;
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;
    public RelativeLayout rateLayout;
}
