// Stand-in for Lottie's LottieAnimationView: Lottie is a renderer, so this is a plain View that
// records the animation it is given and whether it plays: h() plays, a() cancels, f() loops.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LottieAnimationView extends View {
    public String animation;
    public RenderMode renderMode = RenderMode.AUTOMATIC;
    public boolean looping;
    public boolean playing;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(String assetName) {
        animation = assetName;
    }

    public void setRenderMode(RenderMode mode) {
        renderMode = mode;
    }

    public void f() {
        looping = true;
    }

    public void h() {
        playing = true;
    }

    public void a() {
        playing = false;
    }
}
