// Stand-in for AndroidX's ActivityResultContract, one class for the three contracts the code uses,
// by kind: 0 ActivityResultContracts.RequestMultiplePermissions, 1 RequestPermission,
// 2 StartActivityForResult.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public final class ActivityResultContract {
    public final int kind;

    public ActivityResultContract(int kind) {
        this.kind = kind;
    }

    /**
     * Always asks; AndroidX answers at once when every permission is already granted.
     */
    public void launch(Activity activity, int requestCode, Object input) {
        if (kind == 2) {
            activity.startActivityForResult((Intent) input, requestCode);
        } else {
            activity.requestPermissions(kind == 0 ? (String[]) input : new String[]{(String) input}, requestCode);
        }
    }

    /** Kind 0 gives a map of permission to granted, kind 1 whether the one permission was granted. */
    public Object parsePermissions(String[] permissions, int[] grantResults) {
        Map<String, Boolean> granted = new HashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            granted.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        if (kind == 0) {
            return granted;
        }
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
