package com.google.android.material.slider;

public final class AccessibilityEventSender implements Runnable {
  public int s;
  public final BaseSlider t;

  public AccessibilityEventSender(BaseSlider t) {
    this.t = t;
    // Starts at -1, the same id that AccessibilityHelper.n returns when no thumb is hit.
    this.s = -1;
  }

  @Override
  public final void run() {
    // Uses the id s holds when this runs, not when it was posted.
    this.t.y.sendVirtualViewEvent(this.s, 4);
  }
}
