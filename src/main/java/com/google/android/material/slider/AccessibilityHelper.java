/*
 * Exposes each slider thumb to accessibility services as a virtual view whose id is its index in
 * getValues(). Hit testing maps a touch point to a thumb index, and the id list enumerates every
 * index. Node population describes one thumb as a float-range SeekBar. Action handling moves a
 * thumb by a computed step or to a given progress value. The shared Rect r is passed to the
 * slider's t and read straight afterwards, both for hit testing and for node bounds, so its
 * contents only mean something right after that call.
 */
package com.google.android.material.slider;

import accessibility.VirtualViewHelper;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfo;

import sliderres.StringResIds;

public final class AccessibilityHelper extends VirtualViewHelper {
  public final Rect r = new Rect();
  public final BaseSlider q;

  public AccessibilityHelper(BaseSlider q) {
    super(q);
    this.q = q;
  }

  @Override
  public final int n(float x, float y) {
    // Walks the thumbs in index order and returns the first one whose rect contains the point, so
    // where rects overlap the lower index wins. The coordinates are truncated to int before the
    // test.
    int virtualViewId = -1;
    int i = 0;

    BaseSlider baseSlider;
    do {
      baseSlider = this.q;
      if (i >= baseSlider.getValues().size()) {
        break;
      }

      this.q.t(i, this.r);
      if (this.r.contains((int) x, (int) y)) {
        virtualViewId = i;
        break;
      }

      ++i;
    } while (true);

    return virtualViewId;
  }

  @Override
  public final void o(ArrayList virtualViewIds) {
    for (int i = 0; i < this.q.getValues().size(); ++i) {
      virtualViewIds.add(Integer.valueOf(i));
    }
  }

  @Override
  public final boolean s(int host, int action, Bundle args) {
    BaseSlider baseSlider = this.q;
    if (!baseSlider.isEnabled()) {
      return false;
    } else if (action != 4096 && action != 8192) {
      if (action != android.R.id.accessibilityActionSetProgress) {
        return false;
      } else {
        if (args != null && args.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
          float progress = args.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
          if (!this.q.r(host, progress)) {
            return false;
          }
        } else {
          return false;
        }
      }
    } else {
      // The step for scroll actions is e0, or 1 when e0 is 0. If the span a0 minus W covers more
      // than 20 such steps, the step is multiplied by round(steps / 20). For example, a span of
      // 100 with step 1 gives 100 steps and a step of 5, while a span of 130 gives round(6.5) = 7.
      float calculatedStepSize = this.q.e0 == 0.0F ? 1.0F : this.q.e0;
      float f = this.q.a0;
      float num = f - this.q.W;
      float steps = num / calculatedStepSize;
      if (!(steps <= 20.0F)) {
        calculatedStepSize *= (float) Math.round(steps / 20.0F);
      }

      // 8192 is ACTION_SCROLL_BACKWARD and 4096 is ACTION_SCROLL_FORWARD, so a backward scroll
      // negates the step. When i() is true the direction is flipped once more.
      if (action == 8192) {
        calculatedStepSize = -calculatedStepSize;
      }

      if (this.q.i()) {
        calculatedStepSize = -calculatedStepSize;
      }

      float value = (Float) this.q.getValues().get(host) + calculatedStepSize;
      float b = this.q.getValueFrom();
      f = this.q.getValueTo();
      // Clamps the result to the slider range. For example, from 9.5 with step 1 and valueTo 10
      // the result is 10 rather than 10.5.
      if (value < b) {
        value = b;
      } else if (value > f) {
        value = f;
      }

      if (!this.q.r(host, value)) {
        return false;
      }
    }

    // Reached only after a successful r; every failure path above returns false before this point.
    this.q.u();
    this.q.postInvalidate();
    refreshVirtualView(host);
    return true;
  }

  @Override
  public final void u(int virtualViewId, NodeInfo node) {
    // SET_PROGRESS is always offered. The scroll actions are added only when the slider is enabled
    // and the thumb is not already at that end of the range.
    node.addAction(NodeAction.SET_PROGRESS);
    BaseSlider baseSlider = this.q;
    List<Float> values = baseSlider.getValues();
    float value = (Float) values.get(virtualViewId);
    float valueFrom = baseSlider.getValueFrom();
    float valueTo = baseSlider.getValueTo();
    if (baseSlider.isEnabled()) {
      if (value > valueFrom) {
        node.addActionId(8192);
      }

      if (value < valueTo) {
        node.addActionId(4096);
      }
    }

    // Range type 1 is RANGE_TYPE_FLOAT and carries the thumb's current value between valueFrom and
    // valueTo.
    AccessibilityNodeInfo.RangeInfo rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, value);
    node.info.setRangeInfo(rangeInfo);

    node.setClassName(SeekBar.class.getName());
    StringBuilder description = new StringBuilder();
    if (baseSlider.getContentDescription() != null) {
      description.append(baseSlider.getContentDescription()).append(",");
    }

    String rangeString;
    // With a single thumb, only the content description (if any) is used. With several thumbs, the
    // last index is labelled as the range end, index 0 as the range start, and inner thumbs get
    // just e(value). The last-index test comes first, so with exactly two thumbs index 1 is the
    // end.
    if (values.size() > 1) {
      if (virtualViewId == this.q.getValues().size() - 1) {
        rangeString = baseSlider.getContext().getString(StringResIds.material_slider_range_end) + baseSlider.e(value);
      } else if (virtualViewId == 0) {
        rangeString = baseSlider.getContext().getString(StringResIds.material_slider_range_start) + baseSlider.e(value);
      } else {
        rangeString = baseSlider.e(value);
      }

      description.append(rangeString);
    }

    node.info.setContentDescription(description.toString());
    baseSlider.t(virtualViewId, this.r);
    node.info.setBoundsInParent(this.r);
  }
}
