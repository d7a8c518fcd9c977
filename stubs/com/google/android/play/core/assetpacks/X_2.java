// Stand-in for Play Core's shrunk broadcast receiver (X_2): only the field the code reads.
package com.google.android.play.core.assetpacks;

import playcore.IntentHandler;

public class X_2 {
    public IntentHandler b;
}
