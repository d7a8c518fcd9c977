/*
 * Binds a list of BleDeviceInfo entries to rows inflated from the item_devlist layout, each
 * showing an icon picked from the device's Bluetooth class, the trimmed name and a distance in
 * metres. The viewType fixed in the constructor chooses the getView branch: 0 uses
 * DeviceGridHolder, hides distances over 50 or equal to "0" and tags clicks with kind 1, while any
 * other value uses DeviceListHolder, prints the raw distance and tags clicks with kind 0. Row
 * clicks go through DeviceItemClickListener to the public listener field, which callers may set or
 * leave null.
 */
package app.devicelist;

import android.app.Activity;
import android.bluetooth.BluetoothClass;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import model.BleDeviceInfo;

import app.resid.DrawableResIds;
import app.resid.LayoutResIds;
import app.resid.ViewResIds;

import com.pelralin.devicestracker.ui.ClickEventHandler;

import java.util.List;

public final class DeviceGridAdapter extends BaseAdapter {
    /**
     * Built once from the constructing activity and used for every row inflation.
     */
    public final LayoutInflater inflater;
    /**
     * Final, so every row this adapter creates carries the same holder class, which keeps the tag
     * cast in getView valid for recycled views.
     */
    public final int viewType;
    /**
     * Raw list whose elements getView casts to BleDeviceInfo; getCount, getItem and getItemId
     * treat null as an empty adapter.
     */
    public List devices;
    /**
     * Receives onDeviceSelected from row clicks; while null, clicks do nothing.
     */
    public ClickEventHandler listener;


    /**
     * Both switch branches do the same work, so any viewType stores the list and an inflater from
     * the activity.
     */
    public DeviceGridAdapter(Activity activity, List devices, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            default:
                this.devices = devices;
                this.inflater = LayoutInflater.from(activity);
                return;
            case 1:
                this.devices = devices;
                this.inflater = LayoutInflater.from(activity);
                return;
        }
    }

    @Override
    public final int getCount() {
        int count = 0;
        switch (this.viewType) {
            default:
                List list = this.devices;
                if (list != null) {
                    count = list.size();
                }
                return count;
            case 1:
                List list2 = this.devices;
                if (list2 != null) {
                    count = list2.size();
                }
                return count;
        }
    }

    @Override
    public final Object getItem(int i) {
        Object item;
        switch (this.viewType) {
            default:
                List list2 = this.devices;
                if (list2 != null) {
                    item = list2.get(i);
                } else {
                    item = null;
                }
                return item;
            case 1:
                List list = this.devices;
                if (list != null) {
                    item = list.get(i);
                } else {
                    item = null;
                }
                return item;
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.viewType) {
            default:
                return this.devices == null ? 0 : i;
            case 1:
                return this.devices == null ? 0 : i;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0:
                BleDeviceInfo bleDeviceInfo = (BleDeviceInfo) this.devices.get(i);
                if (view == null) {
                  view = this.inflater.inflate(LayoutResIds.item_devlist, viewGroup, false);
                  DeviceGridHolder deviceGridHolder = new DeviceGridHolder();
                  deviceGridHolder.icon = view.findViewById(ViewResIds.item_devlist_iv);
                  deviceGridHolder.nameView = view.findViewById(ViewResIds.item_devlist_name);
                  deviceGridHolder.distanceView = view.findViewById(ViewResIds.item_devlist_dis);
                  deviceGridHolder.container = view.findViewById(ViewResIds.item_devlist_ll);
                    view.setTag(deviceGridHolder);
                }
                DeviceGridHolder deviceGridHolder2 = (DeviceGridHolder) view.getTag();
                if (bleDeviceInfo != null) {
                    // Needs a non-null bluetoothClass; a device whose major class is COMPUTER gets
                    // ic_dev4 unless its deviceClass matched a headphone or headset case.
                    int majorClass = bleDeviceInfo.bluetoothClass.getMajorDeviceClass();
                    // Order matters: headphones and headsets first, then computers and handheld
                    // PCs, then watches, then smartphones, with ic_dev3 for everything else.
                    switch (bleDeviceInfo.deviceClass) {
                        case BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES:
                        case BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET:
                            deviceGridHolder2.icon.setBackgroundResource(DrawableResIds.ic_dev6);
                            break;
                        default:
                            if (majorClass == BluetoothClass.Device.Major.COMPUTER || bleDeviceInfo.deviceClass == BluetoothClass.Device.COMPUTER_HANDHELD_PC_PDA) {
                                deviceGridHolder2.icon.setBackgroundResource(DrawableResIds.ic_dev4);
                                break;
                            } else if (bleDeviceInfo.deviceClass == BluetoothClass.Device.WEARABLE_WRIST_WATCH) {
                                deviceGridHolder2.icon.setBackgroundResource(DrawableResIds.ic_dev2);
                                break;
                            } else if (bleDeviceInfo.deviceClass == BluetoothClass.Device.PHONE_SMART) {
                                deviceGridHolder2.icon.setBackgroundResource(DrawableResIds.ic_dev5);
                                break;
                            } else {
                                deviceGridHolder2.icon.setBackgroundResource(DrawableResIds.ic_dev3);
                                break;
                            }
                    }
                    // The name must be non-null; surrounding whitespace is dropped before display.
                    deviceGridHolder2.nameView.setText(bleDeviceInfo.name.trim());
                    // distances above 50 m or exactly "0" are shown as unknown
                    if (Double.parseDouble(bleDeviceInfo.distance) > 50.0d || bleDeviceInfo.distance.equals("0")) {
                        deviceGridHolder2.distanceView.setText("--m");
                    } else {
                        deviceGridHolder2.distanceView.setText(bleDeviceInfo.distance + "m");
                    }

                    // A new listener is attached on every bind because a recycled row now shows a
                    // different device and position.
                    deviceGridHolder2.container.setOnClickListener(new DeviceItemClickListener(this, bleDeviceInfo, i, 1));
                } else {
                    // Only the name is cleared; icon, distance text and click listener left from a
                    // recycled row stay as they were.
                    deviceGridHolder2.nameView.setText("");
                }
                return view;
            // Reached for every viewType except 0; binds like the branch above but with
            // DeviceListHolder, click kind 0 and no distance check.
            default:
                BleDeviceInfo bleDeviceInfo2 = (BleDeviceInfo) this.devices.get(i);
                if (view == null) {
                    view = this.inflater.inflate(LayoutResIds.item_devlist, viewGroup, false);
                    DeviceListHolder deviceListHolder = new DeviceListHolder();
                    deviceListHolder.icon = view.findViewById(ViewResIds.item_devlist_iv);
                    deviceListHolder.nameView = view.findViewById(ViewResIds.item_devlist_name);
                    deviceListHolder.distanceView = view.findViewById(ViewResIds.item_devlist_dis);
                    deviceListHolder.container = view.findViewById(ViewResIds.item_devlist_ll);
                    view.setTag(deviceListHolder);
                }
                DeviceListHolder deviceListHolder2 = (DeviceListHolder) view.getTag();
                if (bleDeviceInfo2 != null) {
                    int majorClass2 = bleDeviceInfo2.bluetoothClass.getMajorDeviceClass();
                    switch (bleDeviceInfo2.deviceClass) {
                        case BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES:
                        case BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET:
                            deviceListHolder2.icon.setBackgroundResource(DrawableResIds.ic_dev6);
                            break;
                        default:
                            if (majorClass2 == BluetoothClass.Device.Major.COMPUTER || bleDeviceInfo2.deviceClass == BluetoothClass.Device.COMPUTER_HANDHELD_PC_PDA) {
                                deviceListHolder2.icon.setBackgroundResource(DrawableResIds.ic_dev4);
                                break;
                            } else if (bleDeviceInfo2.deviceClass == BluetoothClass.Device.WEARABLE_WRIST_WATCH) {
                                deviceListHolder2.icon.setBackgroundResource(DrawableResIds.ic_dev2);
                                break;
                            } else if (bleDeviceInfo2.deviceClass == BluetoothClass.Device.PHONE_SMART) {
                                deviceListHolder2.icon.setBackgroundResource(DrawableResIds.ic_dev5);
                                break;
                            } else {
                                deviceListHolder2.icon.setBackgroundResource(DrawableResIds.ic_dev3);
                                break;
                            }
                    }
                    deviceListHolder2.nameView.setText(bleDeviceInfo2.name.trim());
                      // The distance string is shown as given plus "m", without parsing, so "0" or
                      // values over 50 appear unchanged.
                      deviceListHolder2.distanceView.setText(bleDeviceInfo2.distance + "m");
                    deviceListHolder2.container.setOnClickListener(new DeviceItemClickListener(this, bleDeviceInfo2, i, 0));
                } else {
                    deviceListHolder2.nameView.setText("");
                }
                return view;
        }
    }
}
