// Stand-in for Material's shrunk slider base view (BaseSlider): only the members the code calls.
package com.google.android.material.slider;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;

import drawables.ThumbDrawable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSlider extends View {
    public final ArrayList<ThumbDrawable> C = new ArrayList<>();
    public AccessibilityHelper y;
    public float W;
    public float a0;
    public float e0;

    public BaseSlider(Context context) {
        super(context);
    }

    public float getValueFrom() {
        return W;
    }

    public float getValueTo() {
        return a0;
    }

    public abstract List<Float> getValues();

    public abstract void t(int index, Rect bounds);

    public abstract boolean r(int index, float value);

    public abstract boolean i();

    public abstract void u();

    public abstract String e(float value);

    public static class SliderState extends View.BaseSavedState {
        public float s;
        public float t;
        public ArrayList<Float> u;
        public float v;
        public boolean w;

        public SliderState(Parcel source) {
            super(source);
        }
    }
}
