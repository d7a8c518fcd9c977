/*
 * Shows one Bluetooth device chosen on another screen and lets the user mark it as a favourite,
 * start a repeating vibration, toggle a sound and open a location popup. MainActy.showDeviceDetail
 * assigns device before adding this fragment, and initViews reads it to fill in the name, a
 * read-only signal bar and the icons. Favourites are kept as a Gson-encoded list under the prefs
 * key "user_sc", which DevSaveListFg reads back. Each view build gives the shared SoundManager a
 * new SoundPool. Leaving releases that pool, stops the home fragment's scan, cancels vibration and
 * clears this fragment's handler.
 */
package com.pelralin.devicestracker.ui;

import android.bluetooth.BluetoothClass;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.resid.DrawableResIds;
import app.resid.LayoutResIds;
import app.resid.RawResIds;
import app.resid.ViewResIds;
import base.BaseFragment;
import com.google.gson.Gson;
import model.BleDeviceInfo;
import popup.PopupHolder;
import prefs.PrefsUtil;
import runnables.UiRunnable;
import sound.SoundLoadListener;
import sound.SoundManager;
import support.DeviceListTypeToken;
import support.DismissClickListener;
import util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class DevDetailFg extends BaseFragment{
    /**
     * Set by MainActy before the fragment is added. When it is null, initViews skips the name,
     * signal, icon and favourite setup. The favourite click needs it to be non-null because it
     * reads device.address.
     */
    public BleDeviceInfo device = null;
    public ImageView backButton;
    public ImageView scButton;
    public ImageView deviceIcon;
    public ImageView deviceIconLarge;
    public SeekBar signalSeekBar;
    public TextView percentText;
    public TextView nameText;
    public ImageView vibrateButton;
    public ImageView lightButton;
    public ImageView locationButton;
    public RelativeLayout okButton;
    /**
     * Tracks whether the light button started its sound; the next click reads it to choose between
     * stopping the sound and loading it.
     */
    public boolean lightOn = false;
    /**
     * True while the vibrator runs a repeating pattern started here, so the next click knows to
     * cancel it.
     */
    public boolean vibrating = false;
    /**
     * True when device's address is in the "user_sc" list; it decides which favourite icon is
     * shown and which way the next click toggles.
     */
    public boolean favorite = false;

    public FrameLayout adPlaceholder;

    public Vibrator vibrator;
    public AudioManager audioManager;

    /**
     * Base message code: initViews sends LG+1, which is 1, to handler after one second.
     */
    public static final int LG = 0;
    /**
     * Holds the two-second DelayedTask and message 1 that initViews schedules.
     */
    public final ScreenHandler handler = new ScreenHandler(5,this);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops those pending callbacks so they don't run after the views are gone.
        handler.removeCallbacksAndMessages(null);
        // Releasing the singleton's pool here pairs with the new pool built in each initViews,
        // since MainActy re-adds the same fragment instance.
        SoundManager.getInstance().release();
        // vibrator is assigned in initViews, so this assumes initViews ran; cancel stops a
        // repeating pattern that would otherwise outlive the screen.
        vibrator.cancel();
        // Leaving the detail screen also ends the home screen's discovery: the BLE scan and
        // classic discovery are each stopped only if their object exists.
        SearchFragment homeFragment = ((MainActy) activity).homeFragment;
        if (homeFragment != null) {
            homeFragment.searching = false;
            if (homeFragment.leScanner != null) {
                homeFragment.leScanner.stopScan(homeFragment.scanCallback);
            }
            if (homeFragment.bluetoothAdapter != null) {
                homeFragment.bluetoothAdapter.cancelDiscovery();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning false tells MainActy not to treat back as handled, so it removes this fragment
        // with the slide animation.
        return false;
    }

    @Override
    public int getLayoutId() {
        return LayoutResIds.at_devdtl;
    }

    @Override
    public void initViews(View view) {
        // The flags are reset because MainActy keeps one DevDetailFg and re-adds it for each
        // device; without this, values from the previous device would carry over.
        vibrating = false;
        favorite = false;
        lightOn = false;
        backButton = view.findViewById(ViewResIds.at_devdtl_back);
        scButton = view.findViewById(ViewResIds.at_devdtl_sc);
        deviceIcon = view.findViewById(ViewResIds.at_devdtl_iv);
        deviceIconLarge  = view.findViewById(ViewResIds.at_devdtl_iv11);
        signalSeekBar = view.findViewById(ViewResIds.at_devdtl_sb);
        percentText = view.findViewById(ViewResIds.at_devdtl_proint);
        nameText = view.findViewById(ViewResIds.at_devdtl_name);
        vibrateButton = view.findViewById(ViewResIds.at_devdtl_iv1);
        lightButton = view.findViewById(ViewResIds.at_devdtl_iv2);
        locationButton = view.findViewById(ViewResIds.at_devdtl_iv3);
        okButton = view.findViewById(ViewResIds.at_devdtl_ok);

        backButton.setOnClickListener(this);
        scButton.setOnClickListener(this);
        vibrateButton.setOnClickListener(this);
        lightButton.setOnClickListener(this);
        locationButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        signalSeekBar.setOnTouchListener(new ConsumeTouchListener());

        if (device != null) {
            nameText.setText(device.name);
            // Progress is 50 minus the RSSI, so rssi "-40" asks for 90. The text reads the
            // progress back after the bar clamps it to its range, then doubles it. A non-numeric
            // rssi throws NumberFormatException here, and nothing catches it.
            signalSeekBar.setProgress((int) (50.0 - Double.parseDouble(device.rssi)));
            percentText.setText(signalSeekBar.getProgress()*2 + "%");
            // bluetoothClass must be non-null. The headset and headphone device classes are tested
            // first, then the computer major class, then watch and smartphone; anything else gets
            // the generic pair of icons.
            BluetoothClass bluetoothClass = device.bluetoothClass;
            int type = bluetoothClass.getDeviceClass();
            int majorDeviceClass1 = bluetoothClass.getMajorDeviceClass();
            if (type == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET
                    || type == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES) {
                deviceIcon.setBackgroundResource(DrawableResIds.ic_dtl1);
                deviceIconLarge.setBackgroundResource(DrawableResIds.ic_dtl_l1);
            } else if (majorDeviceClass1 == BluetoothClass.Device.Major.COMPUTER) {
                deviceIcon.setBackgroundResource(DrawableResIds.ic_dtl3);
                deviceIconLarge.setBackgroundResource(DrawableResIds.ic_dtl_l3);
            } else if (type == BluetoothClass.Device.WEARABLE_WRIST_WATCH) {
                deviceIcon.setBackgroundResource(DrawableResIds.ic_dtl6);
                deviceIconLarge.setBackgroundResource(DrawableResIds.ic_dtl_l5);
            } else if (type == BluetoothClass.Device.PHONE_SMART) {
                deviceIcon.setBackgroundResource(DrawableResIds.ic_dtl5);
                deviceIconLarge.setBackgroundResource(DrawableResIds.ic_dtl_l2);
            } else {
                deviceIcon.setBackgroundResource(DrawableResIds.ic_dtl4);
                deviceIconLarge.setBackgroundResource(DrawableResIds.ic_dtl_l4);
            }

            // Mark the device as favourite if it is already stored under "user_sc"
            List<BleDeviceInfo> devices = new ArrayList<>();
            // If "user_sc" is empty or null, the list stays empty. A parse error or a null address
            // in a stored entry is caught and leaves favourite false.
            boolean existsNow = false;
            try {
                String json = PrefsUtil.getString(this.activity, "user_sc");
                if (!TextUtils.isEmpty(json)) {
                    devices = new Gson().fromJson(json, new DeviceListTypeToken().type);
                }
                for (int i = 0; i < devices.size(); i++) {
                    if (devices.get(i).address.equals(device.address)) {
                        existsNow = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (existsNow) {
                scButton.setBackgroundResource(DrawableResIds.ic_sc2);
                favorite = true;
            }
        }

        // DelayedTask(1, this) runs once, two seconds after the view is built, through the same
        // handler.
        handler.postDelayed(new DelayedTask(1,this),2000);



        // Each view build gives the singleton a new SoundPool limited to one stream on the music
        // stream type, with this activity as its context. The light click loads into this pool, so
        // the pool must exist before that click.
        SoundManager soundManager = SoundManager.getInstance();
        soundManager.context = this.activity;
        SoundPool.Builder soundPoolBuilder = new SoundPool.Builder();
        soundPoolBuilder.setMaxStreams(1);
        AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
        attributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        soundPoolBuilder.setAudioAttributes(attributesBuilder.build());
        soundManager.soundPool = soundPoolBuilder.build();
        audioManager = (AudioManager)this.activity.getSystemService(Context.AUDIO_SERVICE);
        // Must be assigned here, because the vibrate click, the back click and onDestroyView all
        // call it without a null check.
        vibrator = (Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE);
        handler.sendEmptyMessageDelayed(LG+1, 1000);


        // Runs UiRunnable variant 11 with this fragment and its root view.
        requireActivity().runOnUiThread(new UiRunnable(11,this,view));

        adPlaceholder = view.findViewById(ViewResIds.fl_adplaceholder);

    }

    @Override
    public void onViewClick(View v) {

        int vibrateId = ViewResIds.at_devdtl_iv1;
        int lightId = ViewResIds.at_devdtl_iv2;
        int locationId = ViewResIds.at_devdtl_iv3;

        // Back first removes this fragment through MainActy. It then repeats the onDestroyView
        // cleanup, so scanning, vibration, handler work and sound stop at once.
        if (v.getId() == ViewResIds.at_devdtl_back) {
            this.activity.onBackPressed();
            SearchFragment homeFragment = ((MainActy) activity).homeFragment;
            if (homeFragment != null) {
                homeFragment.searching = false;
                if (homeFragment.leScanner != null) {
                    homeFragment.leScanner.stopScan(homeFragment.scanCallback);
                }
                if (homeFragment.bluetoothAdapter != null) {
                    homeFragment.bluetoothAdapter.cancelDiscovery();
                }
            }
            vibrator.cancel();
            handler.removeCallbacksAndMessages(null);
            SoundManager.getInstance().release();
        } else if (v.getId() == ViewResIds.at_devdtl_sc) {
            // The icon and the flag flip before storage is touched, so they change even if reading
            // or writing "user_sc" fails.
            dismissOverlay();
            if (!favorite) {
                scButton.setBackgroundResource(DrawableResIds.ic_sc2);
                favorite = true;
                List<BleDeviceInfo> devices = new ArrayList<>();
                try {
                    String json = PrefsUtil.getString(this.activity, "user_sc");
                    if (!TextUtils.isEmpty(json)) {
                        devices = new Gson().fromJson(json, new DeviceListTypeToken().type);
                    }
                    boolean existsNow = false;
                    for (int i = 0; i < devices.size(); i++) {
                        if (devices.get(i).address.equals(device.address)) {
                            existsNow = true;
                            break;
                        }
                    }
                    // If the device is already stored, nothing is written, which keeps one entry
                    // per address.
                    if (existsNow) {
                        return;
                    }

                    // The whole list is re-encoded and written back, so the stored order is the
                    // order of insertion.
                    devices.add(device);
                    PrefsUtil.putString(this.activity, "user_sc",new Gson().toJson(devices));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                favorite = false;
                scButton.setBackgroundResource(DrawableResIds.ic_sc);
                List<BleDeviceInfo> devices = new ArrayList<>();
                try {
                    String json = PrefsUtil.getString(this.activity, "user_sc");
                    if (!TextUtils.isEmpty(json)) {
                        devices = new Gson().fromJson(json, new DeviceListTypeToken().type);
                    }
                    boolean existsNow = false;
                    for (int i = 0; i < devices.size(); i++) {
                        if (devices.get(i).address.equals(device.address)) {
                            existsNow = true;
                            // Only the first entry with this address is removed, and then the loop
                            // stops.
                            devices.remove(i);
                            break;
                        }
                    }
                    // If nothing matched, the stored list is left as it is and not rewritten.
                    if (!existsNow) {
                        return;
                    }
                    PrefsUtil.putString(this.activity, "user_sc",new Gson().toJson(devices));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (v.getId() == vibrateId) {
            dismissOverlay();

            if (vibrating) {
                vibrator.cancel();
                vibrating = false;
                vibrateButton.setBackgroundResource(DrawableResIds.ic_dtl_v1);
            } else {
                // Waits 10 ms, then vibrates 500 ms; repeat index 1 keeps the pattern going until
                // cancel() is called.
                long[] pattern = {10, 500};
                vibrator.vibrate(pattern, 1);
                vibrating = true;
                vibrateButton.setBackgroundResource(DrawableResIds.ic_dtl_v2);
            }
        } else if (v.getId() == lightId) {
            dismissOverlay();
            String userId = AppUtil.getUserId(this.activity);
            if (TextUtils.isEmpty(userId)) {
            }

            if (lightOn) {
                // Stop the sound that is currently playing
                SoundManager soundManager = SoundManager.getInstance();
                SoundPool soundPool = soundManager.soundPool;
                if (soundPool != null) {
                    // A streamId of 0 means nothing is playing, so stop is skipped; after a stop
                    // the static id is reset to 0.
                    int streamId = SoundManager.streamId;
                    if (streamId != 0) {
                        soundPool.stop(streamId);
                        SoundManager.streamId = 0;
                    }
                    int loadedId = SoundManager.streamId;
                    if (loadedId != 0) {
                        soundManager.soundPool.unload(loadedId);
                        soundManager.release();
                        SoundManager.streamId = 0;
                    }
                }
                lightOn = false;
                lightButton.setBackgroundResource(DrawableResIds.ic_dtl_s1);
            } else {
                SoundManager soundManager = SoundManager.getInstance();
                // Loading is asynchronous. SoundLoadListener receives the manager and the new
                // sound id so it can act when loading completes, and lightOn is set without
                // waiting for that.
                int soundId = soundManager.soundPool.load(soundManager.context, RawResIds.lig, 1);
                soundManager.soundPool.setOnLoadCompleteListener(new SoundLoadListener(soundManager,soundId));
                lightButton.setBackgroundResource(DrawableResIds.ic_dtl_s2);
                lightOn = true;
            }
        } else if (v.getId() == locationId) {
            dismissOverlay();
            String userId = AppUtil.getUserId(this.activity);
            if (TextUtils.isEmpty(userId)) {
            }

            LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(LayoutResIds.at_pup_loc, null);

            // Each click builds a new full-screen, focusable popup and stores it in the static
            // PopupHolder.popupWindow, replacing any earlier one.
            PopupHolder.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            PopupHolder.popupWindow.setFocusable(true);
            PopupHolder.popupWindow.setOutsideTouchable(true);
            // With clipping off, the popup window may extend past the screen edges.
            PopupHolder.popupWindow.setClippingEnabled(false);
            RelativeLayout okPopButton = popupView.findViewById(ViewResIds.at_pup_loc_ok);
            okPopButton.setOnClickListener(new DismissClickListener(2));

            if (!PopupHolder.popupWindow.isShowing()) {
                PopupHolder.popupWindow.showAtLocation(vibrateButton, Gravity.CENTER, 0, 0);
            } else {
                PopupHolder.popupWindow.dismiss();
            }
        } else if (v.getId() == ViewResIds.at_devdtl_ok) {
            ((MainActy) activity).showInterAdIfDue();

            // Both list screens are removed by tag first, so this back press removes the detail
            // screen and the user lands below the lists.
            this.dismissOverlay();
            ((MainActy) activity).removeFragment("DevListFg");
            ((MainActy) activity).removeFragment("DevSaveListFg");
            this.activity.onBackPressed();
}
    }
}
