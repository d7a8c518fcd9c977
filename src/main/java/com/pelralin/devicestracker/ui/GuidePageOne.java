/*
 * First guide page. setupViews binds the animation and ad slot, logs a show event, starts
 * DelayedTask 2 on a background thread, routes next to onNextClick and close to a
 * GuideCloseListener, and posts a UiRunnable with code 12 when the guide state is 1. Next calls
 * goNext, then creates the second page and adds it to at_frame under the tag "Gd2Fg"; back
 * finishes the host activity.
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

public class GuidePageOne extends BaseFragment {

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
        return LayoutResIds.at_gd1;
    }

    @Override
    public final void setupViews(View view) {
        animationView = view.findViewById(ViewResIds.gd1_lt);
        adContainer = view.findViewById(ViewResIds.fl_adplaceholder);
        ((MainActy) getHostActivity()).logEvent("new_user_guide_page_show_1");
        new Thread(new DelayedTask(2, this)).start();
        view.findViewById(ViewResIds.gd1_next).setOnClickListener(this);
        // Position 0 must match this class, because GuideCloseListener casts the fragment to
        // GuidePageOne for that value.
        view.findViewById(ViewResIds.gd1_close).setOnClickListener(new GuideCloseListener(this, 0));
        if (AppUtil.getGuideState(getHostActivity()) == 1) {
            getHostActivity().runOnUiThread(new UiRunnable(12, this, view));
        }
    }

    @Override
    public final boolean onBackPressed() {
        activity.finish();
        return true;
    }

    @Override
    public final void onNextClick(View view) {
        if (view.getId() == ViewResIds.gd1_next) {
            goNext();
            // The new page is kept in guidePageTwo, so this slot holds the second guide page while
            // the guide runs.
            MainActy mainActy = (MainActy) this.activity;
            if (mainActy.guidePageTwo != null) {
                mainActy.guidePageTwo = null;
            }

            // Assigns the fresh instance and checks it in one expression; addFragment runs only
            // when FragmentUtil reports it as not shown.
            if (!FragmentUtil.isShown((mainActy.guidePageTwo = new GuidePageTwo()))) {
                mainActy.addFragment(mainActy.guidePageTwo, ViewResIds.at_frame, "Gd2Fg");
            }
        }
    }
}
