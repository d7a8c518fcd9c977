/*
 * Drives the thumb scale animation. On every animator frame, each thumb drawable in the slider's C
 * takes the animated value as its X and Y scale, with pivotY 1.2, and gets a label opacity derived
 * from the same value. The slider is invalidated once, after all thumbs are updated.
 */
package com.google.android.material.slider;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import animation.Interpolators;

import drawables.ThumbDrawable;

import java.util.Iterator;
import java.util.WeakHashMap;

import viewsupport.ViewInvalidator;
import viewsupport.ViewRegistry;

public final class b_2 implements ValueAnimator.AnimatorUpdateListener {
  public final BaseSlider a;

  public b_2(BaseSlider a) {
    this.a = a;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    float animatedValue = (Float) animation.getAnimatedValue();
    BaseSlider baseSlider = a;
    Iterator<ThumbDrawable> iterator = baseSlider.C.iterator();

    while (iterator.hasNext()) {
      ThumbDrawable thumbDrawable = iterator.next();
      float scaleX = animatedValue;
      float scaleY = animatedValue;
      float pivotY = 1.2F;
      thumbDrawable.pivotY = pivotY;
      thumbDrawable.scaleX = scaleX;
      thumbDrawable.scaleY = scaleY;
      LinearInterpolator interpolator = Interpolators.LINEAR;
      // Label fades in over the last part of the animation (0.19 .. 1.0).
      float labelOpacity = 0.0F;
      // Below 0.19 the opacity stays 0, and from there it rises linearly. For example, 0.595 gives
      // (0.595 - 0.19) / 0.81 = 0.5, and any value past 1 is pinned to 1.
      if (!(scaleX < 0.19F)) {
        labelOpacity = scaleX > 1.0F ? 1.0F : 0.0F + (scaleX - 0.19F) / 0.81F * 1.0F;
      }
      thumbDrawable.labelOpacity = labelOpacity;
      thumbDrawable.invalidateSelf();
    }

    WeakHashMap viewMap = ViewRegistry.viewMap;
    ViewInvalidator.invalidateOnAnimation(baseSlider);
  }
}
