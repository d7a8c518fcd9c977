package callback;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.pelralin.devicestracker.ui.SearchFragment;

import java.util.Map;

/**
 * Results of the launchers SearchFragment registers: 0 Bluetooth was asked to turn on, 1 the
 * connect permission, 5 the search permissions; 2 to 4 are never launched.
 */
public final class LauncherCallback implements ActivityResultCallback {
    public final int kind;
    public final SearchFragment fragment;

    public LauncherCallback(int kind, SearchFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result type follows kind: Boolean for 1, a Map for 5.
        switch (kind) {
            case 0:
                // The adapter and scanner are only taken at setup while Bluetooth is on.
                if (fragment.isBluetoothEnabled()) {
                    fragment.bluetoothAdapter = ((BluetoothManager) fragment.activity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
                    fragment.leScanner = fragment.bluetoothAdapter.getBluetoothLeScanner();
                    // The result is not read; isBluetoothEnabled decides, so a refusal stops here.
                    fragment.checkPermissionsAndScan();
                }
                break;
            case 1:
                // Only a granted permission goes on to ask for Bluetooth; that result comes back
                // as kind 0.
                if (Boolean.TRUE.equals(result)) {
                    fragment.enableBluetoothLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                }
                break;
            case 5:
                // An empty result is a cancelled request.
                if (!((Map) result).isEmpty() && !((Map) result).containsValue(false)) {
                    // Every requested permission must be granted; one denial stops the search.
                    fragment.checkPermissionsAndScan();
                }
                break;
            default:
                break;
        }
    }
}
