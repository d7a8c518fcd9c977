/*
 * Third guide page, laid out like the first two. setupViews binds views, logs its show event,
 * starts DelayedTask 4, sends next to onNextClick and close to GuideCloseListener position 2, and
 * posts UiRunnable 14 when the guide state is 1. Next calls goNext, then builds GuidePageFour and
 * adds it to at_frame; back finishes the activity.
 */
package com.pelralin.devicestracker.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import base.BaseFragment;
import fragmenthelper.FragmentUtil;
import app.resid.LayoutResIds;
import app.resid.ViewResIds;
import runnables.UiRunnable;
import util.AppUtil;

public class GuidePageThree extends BaseFragment {

    public static final int pageIndex = 0;
    public LottieAnimationView animationView;
    public FrameLayout adContainer;

    @Override
    public final void stopAnimation() {
        stopped = true;
        if (animationView != null) {
            animationView.cancelAnimation();
        }
    }

    @Override
    public final int getLayoutId() {
        return LayoutResIds.at_gd3;
    }

    @Override
    public final void setupViews(View view) {
        animationView = view.findViewById(ViewResIds.gd3_lt);
        adContainer = view.findViewById(ViewResIds.fl_adplaceholder);
        ((MainActy) getHostActivity()).logEvent("new_user_guide_page_show_3");
        new Thread(new DelayedTask(4, this)).start();
        view.findViewById(ViewResIds.gd3_next).setOnClickListener(this);
        // Position 2 falls into the listener's default case, which casts to GuidePageThree.
        view.findViewById(ViewResIds.gd3_close).setOnClickListener(new GuideCloseListener(this, 2));
        if (AppUtil.getGuideState(getHostActivity()) == 1) {
            getHostActivity().runOnUiThread(new UiRunnable(14, this, view));
        }
    }

    @Override
    public final boolean onBackPressed() {
        activity.finish();
        return true;
    }

    @Override
    public final void onNextClick(View view) {
        if (view.getId() == ViewResIds.gd3_next) {
            goNext();
            // The fourth page is stored in guidePageFour and added with the tag "Gd4Fg".
            MainActy mainActy = (MainActy) this.activity;
            if (mainActy.guidePageFour != null) {
                mainActy.guidePageFour = null;
            }

            // The fresh instance is stored and tested in one expression; it is added only when
            // FragmentUtil reports it as not shown.
            if (!FragmentUtil.isShown((mainActy.guidePageFour = new GuidePageFour()))) {
                mainActy.addFragment(mainActy.guidePageFour, ViewResIds.at_frame, "Gd4Fg");
            }
        }
    }
}
