/*
 * Second guide page. setupViews binds the animation and ad slot, logs its show event, starts
 * DelayedTask 3 on a new thread, sends next to onNextClick and close to GuideCloseListener
 * position 1, and posts UiRunnable 13 on the UI thread when the guide state is 1. Next calls
 * goNext, then creates GuidePageThree and adds it to at_frame with the tag "Gd3Fg"; back finishes
 * the host activity.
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

public class GuidePageTwo extends BaseFragment {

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
        return LayoutResIds.at_gd2;
    }

    @Override
    public final void setupViews(View rootView) {
        animationView = rootView.findViewById(ViewResIds.gd2_lt);
        adContainer = rootView.findViewById(ViewResIds.fl_adplaceholder);
        ((MainActy) getHostActivity()).logEvent("new_user_guide_page_show_2");
        new Thread(new DelayedTask(3, this)).start();
        rootView.findViewById(ViewResIds.gd2_next).setOnClickListener(this);
        // Position 1 makes GuideCloseListener cast the fragment to GuidePageTwo, so this value
        // must stay tied to this class.
        rootView.findViewById(ViewResIds.gd2_close).setOnClickListener(new GuideCloseListener(this, 1));
        if (AppUtil.getGuideState(getHostActivity()) == 1) {
            getHostActivity().runOnUiThread(new UiRunnable(13, this, rootView));
        }
    }

    @Override
    public final boolean onBackPressed() {
        activity.finish();
        return true;
    }

    @Override
    public final void onNextClick(View view) {
        if (view.getId() == ViewResIds.gd2_next) {
            goNext();
            // The third page is kept in guidePageThree; any earlier reference is dropped before
            // the new instance is created.
            MainActy mainActy = (MainActy) this.activity;
            if (mainActy.guidePageThree != null) {
                mainActy.guidePageThree = null;
            }

            // Assignment and visibility test share one expression; addFragment is skipped when
            // FragmentUtil reports the page as already shown.
            if (!FragmentUtil.isShown((mainActy.guidePageThree = new GuidePageThree()))) {
                mainActy.addFragment(mainActy.guidePageThree, ViewResIds.at_frame, "Gd3Fg");
            }
        }
    }
}
