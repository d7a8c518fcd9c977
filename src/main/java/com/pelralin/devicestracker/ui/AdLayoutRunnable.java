/*
 * Posts an ad-view layout task onto a MainActy. Code 0 uses the activity's default ad container
 * and every other code uses its alternate container; target must be a MainActy or the cast in run
 * fails.
 */
package com.pelralin.devicestracker.ui;

import listeners.AdViewRunnable;
import util.AppUtil;

public final class AdLayoutRunnable implements Runnable {

    public final int code;
    public final Object target;

    public AdLayoutRunnable(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        MainActy activity = (MainActy) this.target;

        switch (code) {
            case 0:
                AppUtil.postAdLayout(activity, new AdViewRunnable(29, activity, activity.adContainerDefault));
                break;
            default:
                AppUtil.postAdLayout(activity, new AdViewRunnable(29, activity, activity.adContainerAlt));
                break;
        }
    }
}
