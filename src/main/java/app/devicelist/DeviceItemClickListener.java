/*
 * Row click handler that forwards the device and position captured at bind time to the
 * DeviceGridAdapter's listener when one is set; kind picks a switch branch, but both branches do
 * the same forwarding.
 */
package app.devicelist;

import model.BleDeviceInfo;

import android.view.View;
import android.widget.BaseAdapter;

import com.pelralin.devicestracker.ui.ClickEventHandler;

public final class DeviceItemClickListener implements View.OnClickListener {
    public final BaseAdapter adapter;
    public final BleDeviceInfo device;
    public final int position;
    /**
     * Set to 1 by the grid branch of getView and 0 by the list branch.
     */
    public final int kind;

    public DeviceItemClickListener(BaseAdapter adapter, BleDeviceInfo bleInfo, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.device = bleInfo;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                // The adapter must be a DeviceGridAdapter, or this cast throws
                // ClassCastException.
                ClickEventHandler listener = ((DeviceGridAdapter) this.adapter).listener;
                if (listener !=  null ) {
                    listener.onDeviceSelected(device, position);
                }
                return;
            default:
                ClickEventHandler listener2 = ((DeviceGridAdapter) this.adapter).listener;
                if (listener2 !=  null ) {
                    listener2.onDeviceSelected(device, position);
                }
        }
    }

}
