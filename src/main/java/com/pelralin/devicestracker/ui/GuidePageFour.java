/*
 * Fourth and last guide page, built as a BaseFragment. setupViews binds the animation and ad slot,
 * logs a show event, starts a DelayedTask on its own thread and makes this fragment the listener
 * for close and next. It also fills the terms text with two tappable policy links. Close and next
 * both lead to the home screen, while back finishes the host activity. When the stored guide state
 * is 1, a TaskRunnable with code 27 is posted to the UI thread after setup.
 */
package com.pelralin.devicestracker.ui;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import base.BaseFragment;
import app.resid.LayoutResIds;
import app.resid.ViewResIds;
import spans.PolicyLinkSpan;
import app.tasks.TaskRunnable;
import util.AppUtil;

public class GuidePageFour extends BaseFragment {

    public LottieAnimationView animationView;
    public ImageView closeButton;
    public ImageView nextButton;
    public TextView termsView;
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
        return LayoutResIds.at_gd4;
    }

    @Override
    public final void setupViews(View view) {
        animationView = view.findViewById(ViewResIds.gd4_lt);
        adContainer = view.findViewById(ViewResIds.fl_adplaceholder);
        ((MainActy) getHostActivity()).logEvent("new_user_guide_page_show_4");
        // Runs off the UI thread so setup does not wait on it; each page passes its own number, 2
        // to 5 for pages one to four.
        new Thread(new DelayedTask(5, this)).start();
        closeButton = view.findViewById(ViewResIds.gd4_close);
        nextButton = view.findViewById(ViewResIds.gd4_next);
        closeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        termsView = view.findViewById(ViewResIds.gd4_tv);
        SpannableString spannableString =
                new SpannableString("This subscription renews automatically until you cancel. Please see our Privacy Policy and Terms Of Use.");
        if (!TextUtils.isEmpty("Privacy Policy")) {
            int startIndex =
                    spannableString.toString().indexOf("Privacy Policy");
            // The span runs from the first match to the match plus 14, the length of "Privacy
            // Policy", end exclusive; the second argument is 0 here and 1 for the terms link.
            spannableString.setSpan(new PolicyLinkSpan(this.activity, 0),
                    startIndex,
                    "Privacy Policy".length()
                            + startIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty("Terms Of Use")) {
            int startIndex =
                    spannableString.toString().indexOf("Terms Of Use");
            spannableString.setSpan(new PolicyLinkSpan(this.activity, 1),
                    startIndex,
                    "Terms Of Use".length() + startIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        termsView.setText(spannableString);
        // Alpha 00 makes the highlight fully transparent, so a tapped link gets no coloured
        // background.
        termsView.setHighlightColor(Color.parseColor("#00FFFFFF"));
        // Without a LinkMovementMethod the TextView does not pass taps on to clickable spans.
        termsView.setMovementMethod(LinkMovementMethod.getInstance());
        if (AppUtil.getGuideState(getHostActivity()) == 1) {
            getHostActivity().runOnUiThread(new TaskRunnable(this, view, 27));
        }
    }

    @Override
    public final boolean onBackPressed() {
        activity.finish();
        return true;
    }

    @Override
    public final void onNextClick(View view) {
        int id = view.getId();
        if (id == ViewResIds.gd4_close || id == ViewResIds.gd4_next) {
            ((MainActy) activity).showHome();
        }
    }
}
