/*
 * Passes the given viewType unchanged to the DeviceListBase constructor.
 */
package app.devicelist;

import base.DeviceListBase;

public final class DeviceListAdapter extends DeviceListBase {
    public DeviceListAdapter(int viewType) {
        super(viewType);
    }
}
