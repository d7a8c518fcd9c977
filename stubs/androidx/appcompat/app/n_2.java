// Stand-in for the shrunk view-group overlay holder (n_2): only the members the code calls.
package androidx.appcompat.app;

import android.view.ViewGroup;

public final class n_2 {
    public final Object t;

    public n_2(ViewGroup viewGroup) {
        this.t = viewGroup.getOverlay();
    }
}
