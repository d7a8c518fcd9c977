/*
 * Rebuilds BaseSlider.SliderState from a Parcel. The constructor reads the base state first, then
 * the code reads two floats, a list of Float values, a float, and a boolean taken from the first
 * element of a boolean array. They are read in exactly that order, which must mirror how the state
 * was written.
 */
package com.google.android.material.slider;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class f_2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    BaseSlider.SliderState sliderState = new BaseSlider.SliderState(source);
    sliderState.s = source.readFloat();
    sliderState.t = source.readFloat();
    sliderState.u = new ArrayList();
    source.readList(sliderState.u, Float.class.getClassLoader());
    sliderState.v = source.readFloat();
    sliderState.w = source.createBooleanArray()[0];
    return sliderState;
  }

  @Override
  public final Object[] newArray(int size) {
    return new BaseSlider.SliderState[size];
  }
}
