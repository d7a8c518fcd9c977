// Stand-in for AndroidX's shrunk saved-state provider (d_2): saves the activity's AppCompat state.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

public final class d_2 {
    public final Activity activity;
    public final int kind;

    public d_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public Bundle saveState() {
        return new Bundle();
    }
}
