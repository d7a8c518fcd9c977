/*
 * Tests the home search flow in SearchFragment: starting and stopping a combined BLE scan and
 * classic discovery, listing and ordering found devices, permission and Bluetooth-enable prompts,
 * the timed search with its rating popup, and the home buttons. Its static helpers startHome,
 * answerPermissions, device and rowName are shared with the other test classes. startHome answers
 * the notification request raised at start before returning. Without that step, answerPermissions
 * would pick up that request instead of a later one, because it reads the next activity started
 * for a result.
 */
package com.pelralin.devicestracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelralin.devicestracker.ui.DevDetailFg;
import com.pelralin.devicestracker.ui.DevListFg;
import com.pelralin.devicestracker.ui.DevSaveListFg;
import com.pelralin.devicestracker.ui.MainActy;
import com.pelralin.devicestracker.ui.SearchFragment;
import com.pelralin.devicestracker.ui.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.time.Duration;

import app.resid.ViewResIds;
import model.BleDeviceInfo;
import popup.PopupHolder;
import prefs.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The five runtime permissions a search needs; when none are granted, tapping search requests
     * all five at once.
     */
    static final String[] PERMISSIONS = {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE",
            "android.permission.BLUETOOTH_SCAN", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void homeWithBluetoothOn() {
        app.getSharedPreferences("first", 0).edit().putInt("name", 1).apply();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    static MainActy startHome(boolean granted) {
        // Granting before the activity is built lets the search run as soon as home appears.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        MainActy activity = Robolectric.buildActivity(MainActy.class).setup().get();
        // The notification permission asked at start is answered first, as a user would.
        answerPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{PackageManager.PERMISSION_DENIED});
        return activity;
    }

    static void answerPermissions(Activity activity, String[] names, int[] results) {
        // Robolectric routes permission requests through an activity started for a result. This
        // sends the names and results back in the platform's request-permission extras. It then
        // drains the matching started-activity entry, so later getNextStartedActivity calls see
        // only starts made after it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        shadowOf(activity).getNextStartedActivity();
    }

    static BluetoothDevice device(String address, String name, int deviceClass) {
        // The class integer is passed straight into BluetoothClass unchanged.
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBluetoothClass(new BluetoothClass(deviceClass));
        return device;
    }

    static String rowName(SearchFragment home, int row) {
        // Row order follows home's list, which puts the nearest device first.
        return ((TextView) home.deviceList.getChildAt(row).findViewById(ViewResIds.item_serch_name)).getText().toString();
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void searchListsBleAndDiscoveredDevicesThenStops() {
        // A saved Phone entry with status 1. Starting home resets the saved status to 0, and a
        // search that finds the device sets it back to 1.
        PrefsUtil.putString(app, "user_sc", "[{\"address\":\"00:11:22:33:44:02\",\"name\":\"Phone\",\"distance\":\"1.00\",\"rssi\":\"-70\",\"status\":\"1\",\"deviceClass\":524}]");
        MainActy activity = startHome(true);
        SearchFragment home = activity.homeFragment;
        assertTrue(PrefsUtil.getString(app, "user_sc").contains("\"status\":\"0\""));
        // One tap starts both the BLE scan, through home's callback, and classic discovery.
        activity.findViewById(ViewResIds.at_main_serch).performClick();
        assertTrue(home.searching);
        assertEquals("Searching...", home.searchText.getText().toString());
        assertTrue(shadowOf(home.leScanner).getScanCallbacks().contains(home.scanCallback));
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());

        home.scanCallback.onScanResult(1, new ScanResult(device("00:11:22:33:44:01", "Watch", 0x0704), null, -90, 0));
        // Phone arrives as an ACTION_FOUND broadcast carrying its RSSI, which is delivered on the
        // looper, hence the idle before counting rows.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device("00:11:22:33:44:02", "Phone", 0x020C))
                .putExtra(BluetoothDevice.EXTRA_RSSI, (short) -80));
        shadowOf(Looper.getMainLooper()).idle();
        // Nearest first: -80 dBm is 3.16 m away, -90 dBm 10.00 m.
        assertEquals(2, home.deviceList.getChildCount());
        assertEquals("Phone", rowName(home, 0));
        assertEquals("3.16m", ((TextView) home.deviceList.getChildAt(0).findViewById(ViewResIds.item_serch_dis)).getText().toString());
        assertTrue(PrefsUtil.getString(app, "user_sc").contains("\"status\":\"1\""));

        // A known address is replaced, not added.
        home.scanCallback.onScanResult(1, new ScanResult(device("00:11:22:33:44:01", "Watch", 0x0704), null, -60, 0));
        // The list still has two entries; Watch at -60 now sorts ahead of Phone at -80 and holds
        // the new RSSI as a string.
        assertEquals(2, home.adapter.devices.size());
        assertEquals("Watch", rowName(home, 0));
        assertEquals("-60", ((BleDeviceInfo) home.adapter.devices.get(0)).rssi);

        // A second tap stops both the scan and discovery and restores the button text.
        activity.findViewById(ViewResIds.at_main_serch).performClick();
        assertFalse(home.searching);
        assertEquals("Search", home.searchText.getText().toString());
        assertTrue(shadowOf(home.leScanner).getScanCallbacks().isEmpty());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());

        // Rows stay clickable after the search has stopped.
        home.deviceList.getChildAt(0).findViewById(ViewResIds.item_serch_ll).performClick();
        DevDetailFg detail = (DevDetailFg) activity.fragmentManager.findFragmentById(ViewResIds.at_frame);
        assertEquals("Watch", detail.nameText.getText().toString());
    }

    @Test
    public void missingPermissionsOrBluetoothAreAskedForInsteadOfSearching() {
        // Without grants, tapping search requests permissions instead of searching. new int[5] is
        // five PERMISSION_GRANTED values, and answering with them starts the search.
        MainActy activity = startHome(false);
        SearchFragment home = activity.homeFragment;
        activity.findViewById(ViewResIds.at_main_serch).performClick();
        assertFalse(home.searching);
        assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        shadowOf(app).grantPermissions(PERMISSIONS);
        answerPermissions(activity, PERMISSIONS, new int[5]);
        assertTrue(home.searching);

        // With Bluetooth off the tap asks to turn it on; once it is on, the search starts.
        activity.findViewById(ViewResIds.at_main_serch).performClick();
        // The tap above stopped the search the grant had started, so the next tap is a start
        // attempt, now made with Bluetooth off.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        activity.findViewById(ViewResIds.at_main_serch).performClick();
        Intent enable = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        assertFalse(home.searching);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Returning RESULT_OK from the enable request, with the adapter now on, starts the search.
        shadowOf(activity).receiveResult(enable, Activity.RESULT_OK, null);
        assertTrue(home.searching);
    }

    @Test
    public void timerEndOpensTheRatingPopupOnlyOnce() {
        MainActy activity = startHome(true);
        SearchFragment home = activity.homeFragment;
        // Home starts searching by itself within a second of starting, and the search ends by
        // itself within 15 more seconds.
        idle(Duration.ofSeconds(1));
        assertTrue(home.searching);
        idle(Duration.ofSeconds(15));
        assertFalse(home.searching);
        // The end of the first search shows the rating popup and sets the "scan" preferences key
        // "name" to 1.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(1, app.getSharedPreferences("scan", 0).getInt("name", 0));
        popup.getContentView().findViewById(ViewResIds.set_rate_x).performClick();
        assertFalse(popup.isShowing());

        // With that flag set, a later search ends without showing the popup again, so the latest
        // popup is still the closed one.
        activity.findViewById(ViewResIds.at_main_serch).performClick();
        idle(Duration.ofSeconds(15));
        assertSame(popup, shadowOf(app).getLatestPopupWindow());
        assertFalse(popup.isShowing());
    }

    @Test
    public void ratingStarsSetTheScoreAndSubmitActsOnIt() {
        MainActy activity = startHome(true);
        idle(Duration.ofSeconds(16));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Tapping the third star sets the score to 3, and submitting closes the popup without
        // opening any activity.
        popup.getContentView().findViewById(ViewResIds.iv_star3).performClick();
        assertEquals(3, ((app.popup.RatePopup) popup).score);
        popup.getContentView().findViewById(ViewResIds.rl_rate).performClick();
        assertFalse(popup.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Clearing the flag lets a new popup show after the next search. Submitting it without
        // touching the stars opens the store page for the app's package.
        app.getSharedPreferences("scan", 0).edit().putInt("name", 0).apply();
        activity.findViewById(ViewResIds.at_main_serch).performClick();
        idle(Duration.ofSeconds(15));
        PopupWindow second = shadowOf(app).getLatestPopupWindow();
        assertNotSame(popup, second);
        second.getContentView().findViewById(ViewResIds.rl_rate).performClick();
        assertEquals("market://details?id=com.pelralin.devicestracker", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void homeButtonsOpenTheirScreensAndLeavingStopsTheSearch() {
        MainActy activity = startHome(true);
        SearchFragment home = activity.homeFragment;
        // The no-device hint opens PopupHolder.popup, which its own close button dismisses.
        activity.findViewById(ViewResIds.at_main_no_tv).performClick();
        assertTrue(PopupHolder.popup.isShowing());
        PopupHolder.popup.getContentView().findViewById(ViewResIds.at_pup_nodev_close).performClick();
        assertFalse(PopupHolder.popup.isShowing());

        // While no device has been found, the all-devices button keeps home on screen; after one
        // result it opens the grid.
        activity.findViewById(ViewResIds.at_main_dev).performClick();
        assertSame(home, activity.fragmentManager.findFragmentById(ViewResIds.at_frame));
        home.scanCallback.onScanResult(1, new ScanResult(device("00:11:22:33:44:01", "Watch", 0x0704), null, -60, 0));
        activity.findViewById(ViewResIds.at_main_dev).performClick();
        assertTrue(activity.fragmentManager.findFragmentById(ViewResIds.at_frame) instanceof DevListFg);
        activity.onBackPressed();
        activity.findViewById(ViewResIds.at_main_sc).performClick();
        assertTrue(activity.fragmentManager.findFragmentById(ViewResIds.at_frame) instanceof DevSaveListFg);
        activity.onBackPressed();
        activity.findViewById(ViewResIds.at_main_set).performClick();
        assertTrue(activity.fragmentManager.findFragmentById(ViewResIds.at_frame) instanceof SettingsFragment);

        activity.findViewById(ViewResIds.at_main_serch).performClick();
        assertTrue(home.searching);
        // showHome makes home current first. Replacing it with another fragment must then stop the
        // search, end discovery and unregister the discovery receiver.
        activity.showHome();
        activity.replaceFragment(new SettingsFragment(), ViewResIds.at_frame, "SetFg");
        assertFalse(home.searching);
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(r -> r.broadcastReceiver == home.discoveryReceiver));
    }
}
