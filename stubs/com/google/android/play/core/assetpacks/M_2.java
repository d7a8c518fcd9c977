// Stand-in for Play Core's shrunk session-update step (M_2): only the members the code calls.
package com.google.android.play.core.assetpacks;

import android.os.Bundle;

import java.util.function.Supplier;

public class M_2 implements Supplier<Object> {
    private final Bundle bundle;

    public M_2(U_2 state, Bundle bundle, int kind) { this.bundle = bundle; }

    @Override
    public Object get() { return !bundle.isEmpty(); }
}
