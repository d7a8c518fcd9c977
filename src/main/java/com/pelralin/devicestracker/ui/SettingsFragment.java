/*
 * The screen wires only its back button; a tap reaches onViewClick through BaseFragment's onClick.
 */
package com.pelralin.devicestracker.ui;

import android.view.View;

import app.resid.LayoutResIds;
import app.resid.ViewResIds;
import base.BaseFragment;

/**
 * Settings screen; its back button returns to the screen below.
 */
public class SettingsFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return LayoutResIds.at_setting;
    }

    /**
     * Overrides initViews rather than setupViews, so BaseFragment's setupViews hook is not called
     * for this screen.
     */
    @Override
    public void initViews(View view) {
        view.findViewById(ViewResIds.at_sett_back).setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == ViewResIds.at_sett_back) {
            activity.onBackPressed();
        }
    }
}
