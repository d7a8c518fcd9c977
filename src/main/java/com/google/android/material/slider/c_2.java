/*
 * When the animator finishes, each thumb drawable in the slider's C is removed from a ViewOverlay
 * built around the ViewGroup that iv.o gives for the slider, so those drawables stop being drawn.
 * The overlay wrapper is rebuilt for every thumb inside the loop.
 */
package com.google.android.material.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.view.ViewOverlay;

import androidx.appcompat.app.n_2;

import com.google.android.gms.internal.ads.iv;

import drawables.ThumbDrawable;

import java.util.Iterator;

public final class c_2 extends AnimatorListenerAdapter {
  public final BaseSlider a;

  public c_2(BaseSlider slider) {
    this.a = slider;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    BaseSlider baseSlider = a;
    Iterator<ThumbDrawable> iterator = baseSlider.C.iterator();

    while (iterator.hasNext()) {
      ThumbDrawable thumbDrawable = iterator.next();
      ViewGroup contentView = iv.o(baseSlider);
      ViewOverlay overlay = (ViewOverlay) (contentView == null ? null : new n_2(contentView)).t;
      overlay.remove(thumbDrawable);
    }
  }
}
