/*
 * Runs one of two actions on a SearchFragment, picked by index. Index 0 loads the "lt.zip" Lottie
 * asset into the search animation, loops it and switches it to software rendering. Any other index
 * either starts the Bluetooth enable flow or, when Bluetooth is already on, hands off to
 * checkPermissionsAndScan.
 */
package com.pelralin.devicestracker.ui;

import android.content.Intent;
import android.os.Build;

import com.airbnb.lottie.RenderMode;

public final class BluetoothStartTask implements Runnable {
    /**
     * Only 0 is matched in run; every other value takes the Bluetooth branch.
     */
    public final int index;
    public final SearchFragment fragment;

    public BluetoothStartTask(SearchFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                fragment.searchAnimation.setAnimation("lt.zip");
                fragment.searchAnimation.loop();
                fragment.searchAnimation.setRenderMode(RenderMode.SOFTWARE);
                return;
            default:
                // ask to enable Bluetooth (and on Android 12+ for the connect permission first), else start scanning
                if (!fragment.isBluetoothEnabled()) {
                    // From Android 12 (API 31) the enable request needs BLUETOOTH_CONNECT, so
                    // without that permission only the permission launcher runs here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (!fragment.hasPermission("android.permission.BLUETOOTH_CONNECT")) {
                            fragment.bluetoothConnectLauncher.launch("android.permission.BLUETOOTH_CONNECT");
                        } else {
                            fragment.enableBluetoothLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                        }
                    } else {
                        fragment.enableBluetoothLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                    }
                } else {
                    fragment.checkPermissionsAndScan();
                }
        }
    }
}
