package com.pelralin.devicestracker.ui;

import android.widget.FrameLayout;

import listeners.AdViewRunnable;
import util.AppUtil;

/**
 * Posts an ad layout into one of the activity's two containers. Code 0 picks the default
 * container; any other value picks the alternate one.
 */
public final class AdLayoutRunnable implements Runnable {

    public final int code;
    public final Object target;

    public AdLayoutRunnable(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        int code = this.code;
        MainActy target = (MainActy) this.target;

        switch (code) {
            case 0:
                FrameLayout frameLayout = target.adContainerDefault;
                AppUtil.postAdLayout(target, new AdViewRunnable(29, target, frameLayout));
                break;
            default:
                FrameLayout frameLayout2 = target.adContainerAlt;
                AppUtil.postAdLayout(target, new AdViewRunnable(29, target, frameLayout2));
                break;
        }
    }
}
