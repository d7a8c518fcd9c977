/*
 * Countdown timer with two behaviors chosen by kind, ticking once per second. Kind 0 updates the
 * splash activity's remaining seconds on each tick and sends it to the main screen when time runs
 * out. Any other kind ends a search fragment's scan and marks the native ad as loaded on the main
 * activity. It then shows a star rating popup the first time this happens, tracked by a flag in
 * the scan preferences.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.dismiss.PopupDismissListener;
import app.popup.RatePopup;
import app.popup.RatePopupClickListener;
import app.popup.RateSubmitListener;
import app.resid.LayoutResIds;
import app.resid.ViewResIds;

import com.pelralin.devicestracker.StartActy;
import com.pelralin.devicestracker.ui.MainActy;
import com.pelralin.devicestracker.ui.SearchFragment;

import java.util.concurrent.TimeUnit;

public final class DelayedActionTimer
        extends CountDownTimer {

    /**
     * Holds a StartActy for kind 0 and a SearchFragment for any other kind; the wrong type fails
     * with a ClassCastException.
     */
    public final Object target;
    public final int kind;

    public DelayedActionTimer(Object target, long delay, int kind) {
        // Runs for delay milliseconds and ticks every 1000 ms.
        super(delay, 1000L);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFinish() {
        switch (kind) {
            case 0:
                StartActy splash = (StartActy) target;
                // Reset to 0 because the last onTick leaves it at 1 or more.
                splash.remainingSeconds = 0;
                Log.e("wy","======startMainActivity=4444444====");
                splash.navigateToMain();
                break;
            default:
                SearchFragment fragment = (SearchFragment) target;
                fragment.stopSearch();
                ((MainActy)fragment.activity).nativeAdLoaded = true;
                SharedPreferences sharedPreferences= null;
                try {
                    sharedPreferences = fragment.requireActivity().getSharedPreferences("scan", Context.MODE_PRIVATE);
                    // A stored 1 means the popup was already shown, so it is not shown again. If
                    // reading the flag throws, the code goes on and shows the popup.
                    if(sharedPreferences.getInt("name",0)==1){
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    SharedPreferences sp = fragment.requireActivity().getSharedPreferences("scan", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    // The flag is written before the popup is built, so it stays set even if the
                    // popup is not shown below.
                    editor.putInt("name",1);
                    editor.apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentActivity activity = fragment.requireActivity();
                RatePopup popupWindow = new RatePopup();
                popupWindow.score = 0;
                popupWindow.activity = activity;
                View popupView = LayoutInflater.from(activity).inflate(LayoutResIds.pup_start, null);
                popupWindow.setContentView(popupView);
                // 点击popupWindow 以外的地方不消失
                popupWindow.setOutsideTouchable(false);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                // Full-screen size with a transparent background, so the popup covers the whole
                // activity.
                popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setOnDismissListener(new PopupDismissListener(1, popupWindow));

                ImageView closePup = popupView.findViewById(ViewResIds.set_rate_x);
                // The close icon and the five stars share RatePopupClickListener and are told
                // apart by the indices 0 to 5.
                closePup.setOnClickListener(new RatePopupClickListener(popupWindow, 0));
                //记录用户评星的分数
                popupWindow.score = 5;
//用户评价星星按钮
                popupWindow.star1 = popupView.findViewById(ViewResIds.iv_star1);
                popupWindow.star1.setOnClickListener(new RatePopupClickListener(popupWindow, 1));
                popupWindow.star2 = popupView.findViewById(ViewResIds.iv_star2);
                popupWindow.star2.setOnClickListener(new RatePopupClickListener(popupWindow, 2));
                popupWindow.star3 = popupView.findViewById(ViewResIds.iv_star3);
                popupWindow.star3.setOnClickListener(new RatePopupClickListener(popupWindow, 3));
                popupWindow.star4 = popupView.findViewById(ViewResIds.iv_star4);
                popupWindow.star4.setOnClickListener(new RatePopupClickListener(popupWindow, 4));
                popupWindow.star5 = popupView.findViewById(ViewResIds.iv_star5);
                popupWindow.star5.setOnClickListener(new RatePopupClickListener(popupWindow, 5));

                popupWindow.rateLayout = popupView.findViewById(ViewResIds.rl_rate);
                // Tapping the rate layout submits through a kind 2 RateSubmitListener tied to the
                // activity.
                popupWindow.rateLayout.setOnClickListener(new RateSubmitListener(
                        2, popupWindow, activity));

                // Nothing is shown on a finishing activity. Otherwise the popup is anchored to the
                // settings button's window and centered.
                if (!fragment.requireActivity().isFinishing()) {
                    popupWindow.showAtLocation(fragment.settingsButton, Gravity.CENTER, 0, 0);
                }
                break;
        }
    }

    @Override
    public void onTick(long tick) {
        switch (kind) {
            case 0:
                StartActy splash = (StartActy) target;
                // Adds one to the whole seconds left, so 2500 ms gives 2 + 1 = 3 and 1000 ms gives
                // 1 + 1 = 2.
                splash.remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(tick) + 1;
                break;
            default:

        }
    }

}
