/*
 * Click listener for the close buttons of the first three guide pages; whatever the page, a click
 * calls showHome on the host MainActy.
 */
package com.pelralin.devicestracker.ui;

import android.view.View;

import base.BaseFragment;

public final class GuideCloseListener implements View.OnClickListener {
    /**
     * 0 casts the fragment to GuidePageOne, 1 to GuidePageTwo and anything else to GuidePageThree;
     * a fragment of another type throws ClassCastException on click.
     */
    public final int position;
    public final BaseFragment fragment;

    public GuideCloseListener(BaseFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                ((MainActy) ((GuidePageOne) this.fragment).activity).showHome();
                return;
            case 1:
                ((MainActy) ((GuidePageTwo) this.fragment).activity).showHome();
                return;
            default:
                ((MainActy) ((GuidePageThree) this.fragment).activity).showHome();
        }
    }
}
