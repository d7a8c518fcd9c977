/*
 * Shows the devices in `devices` as a grid and opens DevDetailFg when a cell is tapped, through
 * ClickEventHandler type 0. It logs analytics when shown and on back. While MainActy has no native
 * ad yet, it asks handler for message 1 after one second.
 */
package com.pelralin.devicestracker.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import app.devicelist.DeviceGridAdapter;
import app.resid.LayoutResIds;
import app.resid.ViewResIds;
import base.BaseFragment;
import model.BleDeviceInfo;
import runnables.UiRunnable;
import util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class DevListFg extends BaseFragment {
    public ImageView backButton;
    public GridView deviceGrid;
    /**
     * Filled by the caller before the view is built; initViews passes it through
     * AppUtil.normalizeList before giving it to the adapter.
     */
    public List<BleDeviceInfo> devices = new ArrayList<>();
    public DeviceGridAdapter deviceAdapter;

    public FrameLayout adPlaceholder;

    public static final int LG = 0;
    public final ScreenHandler handler = new ScreenHandler(4,this);


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return LayoutResIds.at_devlist;
    }

    @Override
    public void initViews(View view) {
        MainActy activity = (MainActy) requireActivity();
        activity.logEvent("all_devices_list_page_show");

        backButton = view.findViewById(ViewResIds.at_devlist_back);
        deviceGrid = view.findViewById(ViewResIds.at_devlist_gv);

        // Uses adapter mode 1; the favourites grid in DevSaveListFg uses mode 0.
        deviceAdapter = new DeviceGridAdapter(this.activity, AppUtil.normalizeList(devices),1);
        deviceGrid.setAdapter(deviceAdapter);
        deviceAdapter.listener = new ClickEventHandler(LG,this);
        backButton.setOnClickListener(this);
        // The delayed message is scheduled only while nativeAdLoaded is still false, and
        // onDestroyView clears it.
        if (!((MainActy) this.activity).nativeAdLoaded) {
            handler.sendEmptyMessageDelayed(1, 1000);
        }
        requireActivity().runOnUiThread(new UiRunnable(9,this,view));

        adPlaceholder = view.findViewById(ViewResIds.fl_adplaceholder);

    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == ViewResIds.at_devlist_back) {
            MainActy activity = (MainActy) requireActivity();
            activity.logEvent("all_devices_list_page_show_back");
            this.activity.onBackPressed();
        }
    }
}
