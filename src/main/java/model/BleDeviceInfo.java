package model;

import android.bluetooth.BluetoothClass;

/**
 * One found device as listed and saved under "user_sc"; distance and rssi are kept as text.
 */
public class BleDeviceInfo {
    public String name;
    public String address;
    public String distance;
    public String rssi;
    public String status;
    public int deviceClass;
    public BluetoothClass bluetoothClass;
}
