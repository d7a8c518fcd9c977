/*
 * BLE scan callback for a SearchFragment. Each scan result is turned into a BleDeviceInfo while
 * holding the fragment's lock and passed to SearchFragment.onDeviceFound, whereas batch results
 * and scan failures only reach the superclass.
 */
package com.pelralin.devicestracker.ui;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.text.DecimalFormat;
import java.util.List;

import model.BleDeviceInfo;

public final class ScanResultCallback extends ScanCallback {

    public final SearchFragment fragment;

    public ScanResultCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        // Holding fragment.lock keeps the building and handing over of a device from overlapping
        // with other code that syncs on the same lock.
        synchronized (this.fragment.lock) {
            BluetoothDevice device = result.getDevice();
            // 获取设备名称
            device.getName();
            // 获取设备地址
            device.getAddress();
            // 获取信号强度
            int rssi = result.getRssi();
            BleDeviceInfo bleDevice = new BleDeviceInfo();
            bleDevice.rssi = String.valueOf(rssi);
            // A null name becomes "Unknown".
            bleDevice.name = device.getName() == null ? "Unknown" : device.getName();
            bleDevice.address = device.getAddress();
            // rough distance estimate from RSSI (reference -70 dBm, path-loss exponent 2)
            bleDevice.distance = new DecimalFormat("0.00").format(Math.pow(10.0d, (Math.abs(rssi) - 70.0d) / 20.0d));
            bleDevice.deviceClass = device.getBluetoothClass().getDeviceClass();
            bleDevice.bluetoothClass = device.getBluetoothClass();
            SearchFragment.onDeviceFound(fragment, bleDevice);
        }
    }

    @Override
    public final void onBatchScanResults(List results) {
        super.onBatchScanResults(results);
    }

    @Override
    public final void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
    }


}
