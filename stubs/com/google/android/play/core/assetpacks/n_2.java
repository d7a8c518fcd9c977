// Stand-in for Play Core's shrunk asset-pack listener registry (n_2): only the members the code calls.
package com.google.android.play.core.assetpacks;

import playcore.ListenerRegistry;

public class n_2 extends ListenerRegistry {
    public U_2 g;
    public I_2 h;
}
