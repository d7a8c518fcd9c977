package com.pelralin.devicestracker.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import model.BleDeviceInfo;

/**
 * Main-thread handler of a screen. Kind 4 (DevListFg) retries the native ad once on message 1 when
 * none is loaded; kind 5 (DevDetailFg) refreshes the signal reading of its device from the home
 * list on message 1, every second while the screen shows. Kinds 3 and 6 only post runnables.
 */
public final class ScreenHandler extends Handler {
    public final int kind;
    public final Object owner;

    public ScreenHandler(int kind, Object owner) {
        // Bound to the main looper, so handleMessage may touch views whichever thread posts the
        // message.
        super(Looper.getMainLooper());
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        // Only message 1 is acted on; any other what is dropped.
        if (message.what != 1) {
            return;
        }
        if (kind == 4) {
            DevListFg fragment = (DevListFg) owner;
            if (!((MainActy) fragment.activity).nativeAdLoaded) {
                ((MainActy) fragment.activity).load(fragment.getView());
            }
        } else if (kind == 5) {
            DevDetailFg fragment = (DevDetailFg) owner;
            SearchFragment home = ((MainActy) fragment.activity).homeFragment;
            if (home != null && home.adapter != null && fragment.device != null) {
                for (Object item : home.adapter.devices) {
                    BleDeviceInfo found = (BleDeviceInfo) item;
                    if (found.address.equals(fragment.device.address) && found.rssi != null) {
                        fragment.device.rssi = found.rssi;
                        // Progress is 50 - rssi: "-20" gives 70, shown as 140%. An rssi that is
                        // not a number makes parseDouble throw.
                        fragment.signalSeekBar.setProgress((int) (50.0 - Double.parseDouble(found.rssi)));
                        fragment.percentText.setText(fragment.signalSeekBar.getProgress() * 2 + "%");
                    }
                }
            }
            // Posted again on every pass, found or not, so the one-second refresh runs until
            // message 1 is removed from the queue.
            sendEmptyMessageDelayed(1, 1000);
        }
    }
}
