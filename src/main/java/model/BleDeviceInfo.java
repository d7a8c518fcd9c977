package model;

import android.bluetooth.BluetoothClass;

/**
 * One found device as listed and saved under "user_sc"; distance and rssi are kept as text.
 */
public class BleDeviceInfo {
    public String name;
    public String address;
    /**
     * Both fields are read with Double.parseDouble, distance when sorting and rssi when
     * refreshing, so they must hold numbers.
     */
    public String distance;
    public String rssi;
    /** "1" for a device a search has found; saved entries are reset to "0" until found again. */
    public String status = "1";
    public int deviceClass;
    public BluetoothClass bluetoothClass;
}
