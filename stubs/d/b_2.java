// Stand-in for AndroidX's shrunk activity result contracts (b_2): kind 0 requests several
// permissions, 1 one permission, 2 starts an activity for a result.
package d;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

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
