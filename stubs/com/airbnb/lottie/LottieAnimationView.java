// Stand-in for Lottie's LottieAnimationView: Lottie is a renderer, so this is a plain View that
// records the animation it is given and whether it plays: playAnimation() plays, cancelAnimation()
// cancels, loop() loops (Lottie's loop(true); the shrunk build dropped the constant argument).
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

    public void loop() {
        looping = true;
    }

    public void playAnimation() {
        playing = true;
    }

    public void cancelAnimation() {
        playing = false;
    }
}
