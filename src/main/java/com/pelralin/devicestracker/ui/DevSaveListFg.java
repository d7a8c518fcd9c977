/*
 * Shows in a grid the devices favourited in DevDetailFg, read from the Gson-encoded "user_sc"
 * preference each time the view is built. A tap goes through ClickEventHandler type 1, which lands
 * in its default branch. That branch opens DevDetailFg and logs
 * "collect_devices_list_page_action_devices_detail_" plus the one-based position. Back logs an
 * analytics event and returns through the activity.
 */
package com.pelralin.devicestracker.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import app.devicelist.DeviceGridAdapter;
import app.resid.LayoutResIds;
import app.resid.ViewResIds;
import base.BaseFragment;
import com.google.gson.Gson;
import model.BleDeviceInfo;
import prefs.PrefsUtil;
import runnables.UiRunnable;
import support.DeviceListTypeToken;

import java.util.ArrayList;
import java.util.List;

public class DevSaveListFg extends BaseFragment {
    public ImageView backButton;
    public GridView deviceGrid;
    public List<BleDeviceInfo> devices = new ArrayList<>();
    public DeviceGridAdapter deviceAdapter;
    public FrameLayout adPlaceholder;
    public static final int LG = 0;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return LayoutResIds.at_devsavelist;
    }

    @Override
    public void initViews(View view) {
        MainActy activity = (MainActy) requireActivity();
        activity.logEvent("collect_devices_list_page_show");

        backButton = view.findViewById(ViewResIds.at_devlist_back);
        deviceGrid = view.findViewById(ViewResIds.at_devlist_gv);

        // The old list is emptied and then replaced by a fresh one, so no entry from an earlier
        // build carries over.
        devices.clear();
        List<BleDeviceInfo> localDevices = new ArrayList<>();

        // Favourite devices are stored as JSON under "user_sc"
        try {
            String json = PrefsUtil.getString(this.activity, "user_sc");
            if (!TextUtils.isEmpty(json)) {
                localDevices = new Gson().fromJson(json, new DeviceListTypeToken().type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the preference is empty or fails to parse, the grid is shown empty.
        devices = localDevices;


        // Uses adapter mode 0, unlike the all-devices grid, which uses mode 1.
        deviceAdapter = new DeviceGridAdapter(this.activity, devices , 0);
        deviceGrid.setAdapter(deviceAdapter);
        // LG+1 is 1, and ClickEventHandler has no case 1, so its default branch treats the target
        // as a DevSaveListFg.
        deviceAdapter.listener = new ClickEventHandler(LG+1,this);
        backButton.setOnClickListener(this);
        requireActivity().runOnUiThread(new UiRunnable(10,this,view));
        adPlaceholder = view.findViewById(ViewResIds.fl_adplaceholder);
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == ViewResIds.at_devlist_back) {
            MainActy activity = (MainActy) requireActivity();
            activity.logEvent("collect_devices_list_page_action_back");
            this.activity.onBackPressed();
}
    }
}
