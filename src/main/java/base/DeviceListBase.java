/*
 * Each getView call inflates a new row from the devices list, picks its icon from the Bluetooth
 * classes and binds its tap to the listener field. setDevices swaps the whole list and notifies
 * observers. Each tap reads listener only when it fires, so the listener may be set after the rows
 * exist.
 */
package base;

import android.bluetooth.BluetoothClass.Device;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralin.devicestracker.ui.ClickEventHandler;

import java.util.ArrayList;
import java.util.List;

import app.resid.DrawableResIds;
import app.resid.ViewResIds;
import model.BleDeviceInfo;

/**
 * Search result list: one row of the given layout per device, with its class icon, name and
 * distance; a tap on a row goes to listener.
 */
public class DeviceListBase extends RecyclerView.Adapter {
    public final int layoutId;
    /**
     * Starts empty so getItemCount gives 0 before any setDevices call.
     */
    public List devices = new ArrayList();
    public ClickEventHandler listener;

    public DeviceListBase(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * The given list is kept by reference, so later changes to it show on the next notify.
     */
    public void setDevices(List devices) {
        this.devices = devices;
        mObservable.notifyChanged();
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        BleDeviceInfo device = (BleDeviceInfo) devices.get(position);
        View row = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        int major = device.bluetoothClass.getMajorDeviceClass();
        // Headset types are tested first, then computers by major class; for example, a smart
        // phone gets ic_dev5 and any class not matched gets ic_dev3.
        int type = device.deviceClass;
        // Headsets, computers, watches and phones have their own icons.
        int icon = type == Device.AUDIO_VIDEO_WEARABLE_HEADSET || type == Device.AUDIO_VIDEO_HEADPHONES ? DrawableResIds.ic_dev6
                : major == Device.Major.COMPUTER || type == Device.COMPUTER_HANDHELD_PC_PDA ? DrawableResIds.ic_dev4
                : type == Device.WEARABLE_WRIST_WATCH ? DrawableResIds.ic_dev2
                : type == Device.PHONE_SMART ? DrawableResIds.ic_dev5 : DrawableResIds.ic_dev3;
        ((ImageView) row.findViewById(ViewResIds.item_serch_iv)).setBackgroundResource(icon);
        ((TextView) row.findViewById(ViewResIds.item_serch_name)).setText(device.name);
        ((TextView) row.findViewById(ViewResIds.item_serch_dis)).setText(device.distance + "m");
        // position is captured for this row, so a tap reports the index the row was built with.
        row.findViewById(ViewResIds.item_serch_ll).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeviceSelected(device, position);
            }
        });
        return row;
    }
}
