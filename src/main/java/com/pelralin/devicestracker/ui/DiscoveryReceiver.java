package com.pelralin.devicestracker.ui;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.text.DecimalFormat;

import model.BleDeviceInfo;

/**
 * Classic discovery receiver of SearchFragment (kind 11): each found device goes to onDeviceFound;
 * when discovery ends during a search it starts again, so it runs as long as the search.
 */
public final class DiscoveryReceiver extends BroadcastReceiver {
    public final int kind;
    public final SearchFragment fragment;

    public DiscoveryReceiver(int kind, SearchFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
            BluetoothDevice found = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // A missing RSSI reads as 0, giving 10^(-3.5), about 0.0003, formatted "0.00".
            short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, (short) 0);
            BleDeviceInfo info = new BleDeviceInfo();
            info.name = found.getName() == null ? "Unknown" : found.getName();
            info.address = found.getAddress();
            // Example: rssi -90 gives 10^((90 - 70) / 20) = "10.00"; -70 gives "1.00".
            info.rssi = String.valueOf(rssi);
            // Same estimate as the BLE results: reference -70 dBm, path-loss exponent 2.
            info.distance = new DecimalFormat("0.00").format(Math.pow(10.0d, (Math.abs(rssi) - 70.0d) / 20.0d));
            info.bluetoothClass = found.getBluetoothClass();
            // The device must report a Bluetooth class, as it is read without a null check.
            info.deviceClass = info.bluetoothClass.getDeviceClass();
            // Held while the device is added, so additions under the same lock do not interleave.
            synchronized (fragment.lock) {
                SearchFragment.onDeviceFound(fragment, info);
            }
        } else if (fragment.searching && fragment.bluetoothAdapter != null) {
            fragment.bluetoothAdapter.startDiscovery();
        }
    }
}
