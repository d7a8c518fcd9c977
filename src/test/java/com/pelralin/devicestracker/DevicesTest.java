/*
 * Covers the device screens reached from home: the all-devices grid, the saved-devices grid, and
 * the detail screen with its favorite, vibrate, sound and location-tip controls. Each test starts
 * on the search screen with one BLE result, Watch at -60 dBm, already passed to the home
 * fragment's scan callback, so every list has a row to open. top() returns the fragment that
 * currently fills at_frame, and each step uses it to check where navigation led. Saved devices
 * live as a JSON array under the user_sc preference, which some tests write directly to supply
 * edge-case or unreadable data.
 */
package com.pelralin.devicestracker;

import static com.pelralin.devicestracker.SearchTest.device;
import static com.pelralin.devicestracker.SearchTest.startHome;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.GridView;
import android.widget.TextView;

import com.pelralin.devicestracker.ui.DevDetailFg;
import com.pelralin.devicestracker.ui.DevListFg;
import com.pelralin.devicestracker.ui.DevSaveListFg;
import com.pelralin.devicestracker.ui.MainActy;
import com.pelralin.devicestracker.ui.SearchFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.resid.RawResIds;
import app.resid.ViewResIds;
import popup.PopupHolder;
import prefs.PrefsUtil;
import sound.SoundManager;

@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActy activity;
    private SearchFragment home;

    @Before
    public void homeWithOneFoundDevice() {
        app.getSharedPreferences("first", 0).edit().putInt("name", 1).apply();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        activity = startHome(true);
        home = activity.homeFragment;
        // Calling the callback directly, without a search having been started, is enough to put
        // the row into home's list.
        home.scanCallback.onScanResult(1, new ScanResult(device("00:11:22:33:44:01", "Watch", 0x0704), null, -60, 0));
    }

    private Object top() {
        return activity.fragmentManager.findFragmentById(ViewResIds.at_frame);
    }

    private DevDetailFg openDetail() {
        // Row 0 is Watch, the only device delivered in setup.
        home.deviceList.getChildAt(0).findViewById(ViewResIds.item_serch_ll).performClick();
        return (DevDetailFg) top();
    }

    private static String gridText(DevSaveListFg list, int position, int id) {
        GridView grid = list.deviceGrid;
        // Asks the adapter for a new row view, with no recycled view, and reads one TextView from
        // it.
        return ((TextView) list.deviceAdapter.getView(position, null, grid).findViewById(id)).getText().toString();
    }

    @Test
    public void allDevicesGridOpensDetailAndBackReturnsHome() {
        // at_main_dev opens the grid here only because setup already found a device; SearchTest
        // shows it stays on home while the list is empty.
        activity.findViewById(ViewResIds.at_main_dev).performClick();
        DevListFg list = (DevListFg) top();
        assertEquals(1, list.deviceAdapter.getCount());
        list.deviceAdapter.getView(0, null, list.deviceGrid).findViewById(ViewResIds.item_devlist_ll).performClick();
        DevDetailFg detail = (DevDetailFg) top();
        assertEquals("Watch", detail.nameText.getText().toString());
        // RSSI -60 gives progress 50 + 60 = 110, capped by the bar at 100, shown doubled.
        assertEquals(detail.signalSeekBar.getProgress() * 2 + "%", detail.percentText.getText().toString());
        // The detail's OK button returns to home, not to the grid the detail was opened from.
        activity.findViewById(ViewResIds.at_devdtl_ok).performClick();
        assertTrue(top() instanceof SearchFragment);
    }

    @Test
    public void savedDeviceIsListedAfterRestartAndCanBeRemoved() {
        DevDetailFg detail = openDetail();
        // at_devdtl_sc toggles the favorite flag and writes the device into user_sc.
        activity.findViewById(ViewResIds.at_devdtl_sc).performClick();
        assertTrue(detail.favorite);
        activity.findViewById(ViewResIds.at_devdtl_back).performClick();
        assertTrue(top() instanceof SearchFragment);

        // A new activity reads the saved list back from preferences, so the favorite survives the
        // restart.
        activity = startHome(true);
        activity.findViewById(ViewResIds.at_main_sc).performClick();
        DevSaveListFg saved = (DevSaveListFg) top();
        assertEquals(1, saved.deviceAdapter.getCount());
        assertEquals("Watch", gridText(saved, 0, ViewResIds.item_devlist_name));
        saved.deviceAdapter.getView(0, null, saved.deviceGrid).findViewById(ViewResIds.item_devlist_ll).performClick();
        detail = (DevDetailFg) top();
        assertTrue(detail.favorite);
        // Unfavoriting removes the entry and leaves an empty JSON array.
        activity.findViewById(ViewResIds.at_devdtl_sc).performClick();
        assertEquals("[]", PrefsUtil.getString(app, "user_sc"));
        // Three more taps end in the favorite state (on, off, on). Splitting on the address and
        // subtracting one counts its occurrences, which must be 1, so saving again after a removal
        // does not duplicate the entry.
        activity.findViewById(ViewResIds.at_devdtl_sc).performClick();
        activity.findViewById(ViewResIds.at_devdtl_sc).performClick();
        activity.findViewById(ViewResIds.at_devdtl_sc).performClick();
        assertEquals(1, PrefsUtil.getString(app, "user_sc").split("00:11:22:33:44:01").length - 1);
    }

    @Test
    public void detailControlsVibratePlayAndShowLocationTips() {
        DevDetailFg detail = openDetail();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // The first tap vibrates with the pattern 10 ms delay then 500 ms on; the second tap
        // cancels it.
        activity.findViewById(ViewResIds.at_devdtl_iv1).performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
        assertArrayEquals(new long[]{10, 500}, shadowOf(vibrator).getPattern());
        activity.findViewById(ViewResIds.at_devdtl_iv1).performClick();
        assertTrue(shadowOf(vibrator).isCancelled());

        activity.findViewById(ViewResIds.at_devdtl_iv2).performClick();
        // SoundPool loads asynchronously, so the load is reported as finished by hand before
        // checking the play. A nonzero streamId marks the sound as playing, and the second tap
        // resets it to 0.
        shadowOf(SoundManager.getInstance().soundPool).notifyResourceLoaded(RawResIds.lig, true);
        assertTrue(shadowOf(SoundManager.getInstance().soundPool).wasResourcePlayed(RawResIds.lig));
        assertTrue(SoundManager.streamId != 0);
        activity.findViewById(ViewResIds.at_devdtl_iv2).performClick();
        assertEquals(0, SoundManager.streamId);

        activity.findViewById(ViewResIds.at_devdtl_iv3).performClick();
        // The location tip appears through PopupHolder.popupWindow, and its own OK button closes
        // it.
        assertTrue(PopupHolder.popupWindow.isShowing());
        PopupHolder.popupWindow.getContentView().findViewById(ViewResIds.at_pup_loc_ok).performClick();
        assertFalse(PopupHolder.popupWindow.isShowing());

        // Vibration is started again and at_main_dev is tapped while the detail shows. OK must
        // still reach home with the vibration cancelled and no search running.
        activity.findViewById(ViewResIds.at_devdtl_iv1).performClick();
        activity.findViewById(ViewResIds.at_main_dev).performClick();
        activity.findViewById(ViewResIds.at_devdtl_ok).performClick();
        assertTrue(top() instanceof SearchFragment);
        assertTrue(shadowOf(vibrator).isCancelled());
        assertFalse(home.searching);
    }

    @Test
    public void signalReadingFollowsTheDeviceWhileTheDetailShows() {
        DevDetailFg detail = openDetail();
        // After two seconds of looper time, home is searching with its scan callback registered,
        // so readings for the shown device keep arriving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(home.searching);
        assertTrue(shadowOf(home.leScanner).getScanCallbacks().contains(home.scanCallback));
        // A new -20 dBm reading for the same address reaches the open detail once the looper runs:
        // progress 50 - (-20) = 70, shown as 140%.
        home.scanCallback.onScanResult(1, new ScanResult(device("00:11:22:33:44:01", "Watch", 0x0704), null, -20, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("-20", detail.device.rssi);
        // Progress is 50 - rssi, shown doubled.
        assertEquals("140%", detail.percentText.getText().toString());
    }

    @Test
    public void savedGridHidesFarOrZeroDistancesAndSurvivesBadData() {
        // Three saved entries are used. Distances 60.00 and 0 both show as --m, while 3.16 shows
        // as 3.16m; the grid keeps the stored order.
        PrefsUtil.putString(app, "user_sc", "[{\"address\":\"A1\",\"name\":\"Far\",\"distance\":\"60.00\",\"rssi\":\"-100\",\"deviceClass\":1796,\"bluetoothClass\":{\"mClass\":1796}},"
                + "{\"address\":\"A2\",\"name\":\"Zero\",\"distance\":\"0\",\"rssi\":\"-30\",\"deviceClass\":524,\"bluetoothClass\":{\"mClass\":524}},"
                + "{\"address\":\"A3\",\"name\":\"Near\",\"distance\":\"3.16\",\"rssi\":\"-80\",\"deviceClass\":1028,\"bluetoothClass\":{\"mClass\":1028}}]");
        activity.findViewById(ViewResIds.at_main_sc).performClick();
        DevSaveListFg saved = (DevSaveListFg) top();
        assertEquals("--m", gridText(saved, 0, ViewResIds.item_devlist_dis));
        assertEquals("--m", gridText(saved, 1, ViewResIds.item_devlist_dis));
        assertEquals("3.16m", gridText(saved, 2, ViewResIds.item_devlist_dis));
        // Back returns to home so the saved-list button can be tapped again.
        activity.onBackPressed();

        // An unparsable user_sc gives an empty grid instead of an exception.
        PrefsUtil.putString(app, "user_sc", "not a list");
        activity.findViewById(ViewResIds.at_main_sc).performClick();
        assertEquals(0, ((DevSaveListFg) top()).deviceAdapter.getCount());
    }
}
