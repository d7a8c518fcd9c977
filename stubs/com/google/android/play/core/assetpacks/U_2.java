// Stand-in for Play Core's shrunk asset-pack session state (U_2): only the member the code calls.
package com.google.android.play.core.assetpacks;

import java.util.function.Supplier;

public class U_2 {
    public Object b(Supplier<?> task) { return task.get(); }
}
