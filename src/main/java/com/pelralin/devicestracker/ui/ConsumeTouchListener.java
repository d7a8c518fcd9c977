/*
 * Returning true consumes every touch, so the attached view ignores user dragging.
 */
package com.pelralin.devicestracker.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
