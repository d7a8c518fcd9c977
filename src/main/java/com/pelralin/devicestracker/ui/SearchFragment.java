/*
 * Main search screen that finds nearby Bluetooth devices with both a BLE scanner and classic
 * discovery, and lists them in a RecyclerView. initViews wires the views, result launchers and a
 * broadcast receiver, resets the saved status of every stored device and starts a Bluetooth task.
 * The search button runs a chain of checks: Bluetooth enabled, then runtime permissions, then a
 * toggle between startSearch and stopSearch; checkPermissionsAndScan repeats the last two steps.
 * onDeviceFound updates the adapter for each device and copies its status into the JSON list saved
 * under "user_sc". onDestroyView stops scanning and unregisters the receiver.
 */
package com.pelralin.devicestracker.ui;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelralin.devicestracker.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.devicelist.DeviceListAdapter;
import com.google.gson.Gson;
import base.BaseFragment;
import callback.LauncherCallback;
import support.DeviceListTypeToken;
import support.DismissClickListener;
import model.BleDeviceInfo;
import fragmenthelper.FragmentUtil;
import popup.PopupHolder;
import prefs.PrefsUtil;
import base.DeviceListBase;
import runnables.UiRunnable;
import app.ads.DelayedActionTimer;
import util.AppUtil;

public class SearchFragment extends BaseFragment {

    public static final int INITIAL_VALUE;

    public DeviceListAdapter adapter;
    public View rootView;
    public FrameLayout adContainer;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothLeScanner leScanner;
    public ActivityResultLauncher enableBluetoothLauncher;
    public ActivityResultLauncher bluetoothConnectLauncher;
    public ActivityResultLauncher permissionsLauncher;
    public ImageView collectButton;
    public ImageView settingsButton;
    public RelativeLayout searchButton;
    public TextView searchText;
    public LinearLayout devicesButton;
    public LinearLayout emptyView;
    public TextView noDeviceHelp;
    public RecyclerView deviceList;
    public LottieAnimationView searchAnimation;
    public RelativeLayout searchIdleLayout;
    /**
     * Emptied at the start of every search and passed to the adapter's setDevices.
     */
    public final ArrayList foundDevices = new ArrayList();
    /**
     * True from startSearch until stopSearch or onDestroyView. The search button and
     * checkPermissionsAndScan read it to choose between starting and stopping.
     */
    public boolean searching = false;
    /**
     * Set after the receiver is registered in initViews and cleared in onDestroyView.
     * unregisterReceiver throws for a receiver that is not registered, so it runs only while this
     * is true.
     */
    public boolean receiverRegistered = false;
    public final Object lock = new Object();

    /**
     * stopScan must receive the same callback instance that startScan was given, so one instance
     * is kept for the fragment's lifetime.
     */
    public final ScanResultCallback scanCallback = new ScanResultCallback(this);

    public final DiscoveryReceiver discoveryReceiver = new DiscoveryReceiver(11, this);

    /**
     * Built with this fragment and a 15000 ms delay; startSearch starts it, and stopSearch and
     * onDestroyView cancel it.
     */
    public final DelayedActionTimer searchTimer = new DelayedActionTimer(this, 15000L, 1);

    static {
        INITIAL_VALUE = 0;
    }

    // Adds a newly found device to the list (or refreshes the matching entry) and copies its status into the saved devices.
    public static void onDeviceFound(SearchFragment fragment, BleDeviceInfo device) {
        if (fragment.deviceList.getVisibility() == View.GONE) {
            fragment.emptyView.setVisibility(View.GONE);
            fragment.deviceList.setVisibility(View.VISIBLE);
        }
        // Linear search for the first listed device whose address contains the new device's
        // address; a substring match counts. index ends at that position, or -1 when nothing
        // matches. Example: with listed addresses A, B, C and a new device matching B, the loop
        // breaks with index 1.
        Iterator iterator = fragment.adapter.devices.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((BleDeviceInfo) iterator.next()).address.contains(device.address)) {
                break;
            }
            index++;
        }
        DeviceListAdapter listAdapter = fragment.adapter;
        // A new device is appended and an insert is signalled. When it becomes the only item, a
        // full data change is signalled as well.
        if (index == -1) {
            List devices = listAdapter.devices;
            devices.add(device);
            int size = devices.size();
            RecyclerView.AdapterDataObservable observable = listAdapter.mObservable;
            observable.notifyItemInserted(size);
            if (devices.size() == 1) {
                observable.notifyChanged();
            }
        } else {
            List devices = listAdapter.devices;
            // A device already listed replaces its old entry in place and keeps its position.
            if (index < devices.size()) {
                devices.set(index, device);
                listAdapter.mObservable.notifyItemChanged(index);
            }
        }
        Activity activity = fragment.activity;
        List<BleDeviceInfo> list = new ArrayList<>();
        // The saved list is JSON under "user_sc"; a missing or empty string leaves the list empty,
        // so the loop does nothing. Unlike the lookup above, this match needs an exactly equal
        // address. Only the first matching entry gets the new status, and the list is written back
        // only then. A parse or storage error is printed and the adapter update below still runs.
        try {
            String json = PrefsUtil.getString(activity, "user_sc");
            if (!TextUtils.isEmpty(json)) {
                list = new Gson().fromJson(json, new DeviceListTypeToken().type);
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).address.equals(device.address)) {
                    list.get(i).status = device.status;
                    PrefsUtil.putString(activity, "user_sc", new Gson().toJson(list));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DeviceListBase holder = fragment.adapter;
        holder.setDevices(AppUtil.normalizeList(holder.devices));
    }

    @Override
    public final boolean usesToolbar() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fg_main;
    }

    @Override
    public final void initViews(View view) {
        this.rootView = view;
        enableBluetoothLauncher = registerForActivityResult(new ActivityResultContract(2), new LauncherCallback(0, this));
        bluetoothConnectLauncher = registerForActivityResult(new ActivityResultContract(1), new LauncherCallback(1, this));

        // These three launchers are registered but not stored in a field, so nothing in this class
        // can launch them.
        registerForActivityResult(new ActivityResultContract(1), new LauncherCallback(2, this));
        registerForActivityResult(new ActivityResultContract(1), new LauncherCallback(3, this));
        registerForActivityResult(new ActivityResultContract(1), new LauncherCallback(4, this));

        permissionsLauncher = registerForActivityResult(new ActivityResultContract(0), new LauncherCallback(5, this));

        this.adContainer = view.findViewById(R.id.fl_adplaceholder);
        this.collectButton = view.findViewById(R.id.at_main_sc);
        this.settingsButton = view.findViewById(R.id.at_main_set);
        this.searchButton = view.findViewById(R.id.at_main_serch);
        this.searchText = view.findViewById(R.id.at_main_serch_tv);
        this.devicesButton = view.findViewById(R.id.at_main_dev);
        this.emptyView = view.findViewById(R.id.at_main_no);
        this.noDeviceHelp = view.findViewById(R.id.at_main_no_tv);
        this.searchAnimation = view.findViewById(R.id.at_main_lt);
        this.searchIdleLayout = view.findViewById(R.id.at_main_lt_rl);

        // The Bluetooth start task runs on a new thread here. A second instance, built with
        // argument 1, is posted one second later at the end of this method.
        new Thread(new BluetoothStartTask(this, 0)).start();
        requireActivity().runOnUiThread(new UiRunnable(15, this, view));

        boolean showAd;
        try {
            // A missing or unreadable "isShowAdFGuid" counts as off; only the value 1 shows the
            // interstitial on entry. loadInterstitialAd runs whatever the preference says, so an
            // ad is requested each time the views are built.
            showAd = PrefsUtil.getInt(requireActivity(), "isShowAdFGuid") == 1;
        } catch (Exception e) {
            e.printStackTrace();
            showAd = false;
        }
        if (showAd) {
            ((MainActy) activity).showInterAdIfDue();
        }

        ((MainActy) activity).loadInterstitialAd();
        ((MainActy) requireActivity()).logEvent("main_page_show");

        this.deviceList = view.findViewById(R.id.at_main_lv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        this.deviceList.setLayoutManager(linearLayoutManager);

        this.adapter = new DeviceListAdapter(R.layout.item_serch);
        this.deviceList.setAdapter(this.adapter);
        this.adapter.listener = new ClickEventHandler(2, this);
        // The underline flag makes the help text read as a link.
        this.noDeviceHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        this.noDeviceHelp.getPaint().setAntiAlias(true);

        // All five views route to onViewClick, which branches on the view id.
        this.collectButton.setOnClickListener(this);
        this.settingsButton.setOnClickListener(this);
        this.searchButton.setOnClickListener(this);
        this.devicesButton.setOnClickListener(this);
        this.noDeviceHelp.setOnClickListener(this);

        // The receiver hears classic discovery results and the end of discovery. It stays
        // registered until onDestroyView.
        IntentFilter filter = new IntentFilter("android.bluetooth.device.action.FOUND");
        filter.addAction("android.bluetooth.device.action.FOUND");
        filter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");

        activity.registerReceiver(this.discoveryReceiver, filter);
        this.receiverRegistered = true;

        // The adapter and LE scanner are fetched only when Bluetooth is already on. Otherwise both
        // stay null and the search methods skip them.
        if (isBluetoothEnabled()) {
            this.bluetoothAdapter = ((BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
            this.leScanner = this.bluetoothAdapter.getBluetoothLeScanner();
        }

        TextUtils.isEmpty(AppUtil.getAppName(this.activity));

        // Every saved device's status is reset to "0" at startup and written back, so
        // onDeviceFound can mark the ones seen in this session. Nothing is written when the saved
        // list is empty or cannot be read.
        List<BleDeviceInfo> list = new ArrayList<>();
        try {
            String json = PrefsUtil.getString(activity, "user_sc");
            if (!TextUtils.isEmpty(json)) {
                list = new Gson().fromJson(json, new DeviceListTypeToken().type);
            }
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).status = "0";
                }
                PrefsUtil.putString(activity, "user_sc", new Gson().toJson(list));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        new Handler().postDelayed(new BluetoothStartTask(this, 1), 1000L);
    }

    @Override
    public final void onViewClick(View view) {
        // The settings and saved-list branches fall through to stopSearch at the end, so opening
        // either screen also ends a running search. Every other id except the search button
        // returns before that point.
        int id = view.getId();
        if (id == R.id.at_main_set) {
            ((MainActy) requireActivity()).logEvent("main_page_action_set");
            ((MainActy) activity).showInterAdIfDue();
            this.beforeAction();
            MainActy mainActy = (MainActy) activity;
            // The settings fragment is created once and kept on the activity. It is added only
            // when FragmentUtil does not report it as shown.
            if (mainActy.settingsFragment == null) {
                mainActy.settingsFragment = new SettingsFragment();
            }
            SettingsFragment setFg = mainActy.settingsFragment;
            if (setFg != null && !FragmentUtil.isShown(setFg)) {
                mainActy.addFragment(mainActy.settingsFragment, R.id.at_frame, "SetFg");
            }
        } else if (id == R.id.at_main_sc) {
            ((MainActy) requireActivity()).logEvent("main_page_action_collect_devices_list");
            ((MainActy) activity).showInterAdIfDue();
            this.beforeAction();
            MainActy mainActy = (MainActy) activity;
            // Each tap creates a new DevSaveListFg in place of any stored one.
            if (mainActy.devSaveListFragment != null) {
                mainActy.devSaveListFragment = null;
            }
            if (!FragmentUtil.isShown(mainActy.devSaveListFragment = new DevSaveListFg())) {
                mainActy.addFragment(mainActy.devSaveListFragment, R.id.at_frame, "DevSaveListFg");
            }
        } else if (id != R.id.at_main_serch) {
            if (id == R.id.at_main_dev) {
                ((MainActy) requireActivity()).logEvent("main_page_action_all_devices");
                ((MainActy) activity).showInterAdIfDue();
                this.beforeAction();
                // With no devices listed, the tap does nothing beyond the ad and beforeAction
                // calls.
                if (this.adapter.devices.size() == 0) {
                    return;
                }
                MainActy mainActy = (MainActy) activity;
                List devices = this.adapter.devices;
                if (mainActy.devListFragment != null) {
                    mainActy.devListFragment = null;
                }
                if (!FragmentUtil.isShown(mainActy.devListFragment = new DevListFg())) {
                    DevListFg devListFg = mainActy.devListFragment;
                    // The new DevListFg receives a reference to the adapter's own device list.
                    devListFg.devices = devices;
                    mainActy.addFragment(devListFg, R.id.at_frame, "DevListFg");
                }
            } else if (id == R.id.at_main_no_tv) {
                this.beforeAction();
                LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView = layoutInflater.inflate(R.layout.at_pup_nodev, null);
                // The popup fills the screen and is centred. A second tap while it is showing
                // dismisses it.
                PopupHolder.popup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                PopupHolder.popup.setFocusable(true);
                PopupHolder.popup.setOutsideTouchable(true);
                PopupHolder.popup.setClippingEnabled(false);
                ImageView closeButton = popupView.findViewById(R.id.at_pup_nodev_close);
                closeButton.setOnClickListener(new DismissClickListener(1));
                if (!PopupHolder.popup.isShowing()) {
                    PopupHolder.popup.showAtLocation(this.settingsButton, Gravity.CENTER, 0, 0);
                } else {
                    PopupHolder.popup.dismiss();
                }
            }
            return;
        } else {
            ((MainActy) activity).showInterAdIfDue();

            this.beforeAction();
            // When Bluetooth is off on Android 12 and later, the enable request needs
            // BLUETOOTH_CONNECT. Either the enable intent or that permission is requested, and the
            // tap ends there. Below Android 12 the enable intent is launched and the same tap
            // continues to the permission checks.
            if (!this.isBluetoothEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (this.hasPermission("android.permission.BLUETOOTH_CONNECT")) {
                        enableBluetoothLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                    } else {
                        bluetoothConnectLauncher.launch("android.permission.BLUETOOTH_CONNECT");
                    }
                    return;
                } else {
                    enableBluetoothLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                }
            }

            // Android 12 and later need the Bluetooth connect, advertise and scan permissions plus
            // both location permissions; older releases need only location. Missing ones are
            // requested together in one array and the tap ends. When all are granted, the button
            // toggles: it starts a search if none is running and otherwise falls through to
            // stopSearch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ArrayList<String> arrayList = new ArrayList<>();
                if (!this.hasPermission("android.permission.BLUETOOTH_CONNECT")) {
                    arrayList.add("android.permission.BLUETOOTH_CONNECT");
                }
                if (!this.hasPermission("android.permission.BLUETOOTH_ADVERTISE")) {
                    arrayList.add("android.permission.BLUETOOTH_ADVERTISE");
                }
                if (!this.hasPermission("android.permission.BLUETOOTH_SCAN")) {
                    arrayList.add("android.permission.BLUETOOTH_SCAN");
                }
                if (!this.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                    arrayList.add("android.permission.ACCESS_COARSE_LOCATION");
                }
                if (!this.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                    arrayList.add("android.permission.ACCESS_FINE_LOCATION");
                }
                if (arrayList.size() != 0) {
                    String[] list = new String[arrayList.size()];
                    for (int i = 0; i < arrayList.size(); i++) {
                        list[i] = arrayList.get(i);
                    }
                    permissionsLauncher.launch(list);
                    return;
                }
                if (!this.searching) {
                    this.startSearch();
                    return;
                }
            } else {
                ArrayList<String> arrayList = new ArrayList<>();
                if (!this.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                    arrayList.add("android.permission.ACCESS_COARSE_LOCATION");
                }
                if (!this.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                    arrayList.add("android.permission.ACCESS_FINE_LOCATION");
                }
                if (arrayList.size() != 0) {
                    String[] list = new String[arrayList.size()];
                    for (int i = 0; i < arrayList.size(); i++) {
                        list[i] = arrayList.get(i);
                    }
                    permissionsLauncher.launch(list);
                    return;
                }

                if (!this.searching) {
                    this.startSearch();
                    return;
                }
            }
        }

        // Reached from the settings and saved-list branches, and from the search branch when a
        // search is already running.
        this.stopSearch();
    }

    /**
     * Restores the idle UI and stops both kinds of scan. Each Bluetooth object is null-checked
     * because it may never have been fetched, or may have been cleared by onDestroyView.
     */
    public final void stopSearch() {
        this.searching = false;
        this.searchTimer.cancel();
        this.searchAnimation.setVisibility(View.GONE);
        this.searchIdleLayout.setVisibility(View.VISIBLE);
        this.searchAnimation.cancelAnimation();
        this.searchText.setText("Search");
        if (this.leScanner != null) {
            this.leScanner.stopScan(this.scanCallback);
        }
        if (this.bluetoothAdapter != null) {
            this.bluetoothAdapter.cancelDiscovery();
        }
    }

    public final boolean hasPermission(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns false on hardware without a Bluetooth adapter, where getAdapter gives null.
     */
    public final boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = ((BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (adapter == null) {
            return false;
        }
        return adapter.isEnabled();
    }

    /**
     * Same permission step and start/stop toggle as the search button, without checking whether
     * Bluetooth is on. Example: on Android 12 or later with only BLUETOOTH_SCAN missing, the
     * launcher gets a one-element array, and no search starts or stops in this call.
     */
    public final void checkPermissionsAndScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            ArrayList<String> permissions = new ArrayList<>();
            if (!this.hasPermission("android.permission.BLUETOOTH_CONNECT")) {
                permissions.add("android.permission.BLUETOOTH_CONNECT");
            }
            if (!this.hasPermission("android.permission.BLUETOOTH_ADVERTISE")) {
                permissions.add("android.permission.BLUETOOTH_ADVERTISE");
            }
            if (!this.hasPermission("android.permission.BLUETOOTH_SCAN")) {
                permissions.add("android.permission.BLUETOOTH_SCAN");
            }
            if (!this.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                permissions.add("android.permission.ACCESS_COARSE_LOCATION");
            }
            if (!this.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                permissions.add("android.permission.ACCESS_FINE_LOCATION");
            }
            if (permissions.size() != 0) {
                String[] list = new String[permissions.size()];

                for (int i = 0; i < permissions.size(); i++) {
                    list[i] = permissions.get(i);
                }
                this.permissionsLauncher.launch(list);
            } else if (this.searching) {
                this.stopSearch();
            } else {
                this.startSearch();
            }
            return;
        }

        ArrayList<String> permissions = new ArrayList<>();
        if (!this.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
            permissions.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        if (!this.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            permissions.add("android.permission.ACCESS_FINE_LOCATION");
        }
        if (permissions.size() != 0) {
            String[] list = new String[permissions.size()];

            for (int i = 0; i < permissions.size(); i++) {
                list[i] = permissions.get(i);
            }
            this.permissionsLauncher.launch(list);
        } else if (this.searching) {
            this.stopSearch();
        } else {
            this.startSearch();
        }
    }

    /**
     * Marks the search as running and switches to the animated UI. It then empties the list, shows
     * the empty view and starts the LE scan and classic discovery. The list stays hidden until
     * onDeviceFound makes it visible.
     */
    public final void startSearch() {
        ((MainActy) requireActivity()).logEvent("main_page_action_search");

        this.searchTimer.start();
        this.searching = true;
        ((MainActy) activity).scanHandled = false;
        this.searchAnimation.setVisibility(View.VISIBLE);
        this.searchIdleLayout.setVisibility(View.GONE);
        this.searchAnimation.playAnimation();
        this.searchText.setText("Searching...");

        this.foundDevices.clear();
        this.adapter.setDevices(this.foundDevices);
        this.emptyView.setVisibility(View.VISIBLE);
        this.deviceList.setVisibility(View.GONE);

        if (this.leScanner != null) {
            this.leScanner.startScan(this.scanCallback);
        }
        if (this.bluetoothAdapter != null) {
            // A discovery already in progress is cancelled first, so startDiscovery begins a fresh
            // pass.
            if (this.bluetoothAdapter.isDiscovering()) {
                this.bluetoothAdapter.cancelDiscovery();
            }
            this.bluetoothAdapter.startDiscovery();
        }
    }

    @Override
    public final void onDestroyView() {
        // Sets the flag that Fragment checks after onDestroyView, since super is not called here;
        // without it a SuperNotCalledException is raised.
        mCalled = true;
        this.searching = false;
        this.searchTimer.cancel();

        // The scanner and adapter are nulled after stopping, so a later stopSearch call finds
        // nothing to stop.
        if (this.leScanner != null) {
            this.leScanner.stopScan(this.scanCallback);
            this.leScanner = null;
        }

        if (this.bluetoothAdapter != null) {
            if (this.bluetoothAdapter.isDiscovering()) {
                this.bluetoothAdapter.cancelDiscovery();
            }
            this.bluetoothAdapter = null;
        }

        if (this.receiverRegistered) {
            activity.unregisterReceiver(this.discoveryReceiver);
        }

        this.receiverRegistered = false;
    }
}
