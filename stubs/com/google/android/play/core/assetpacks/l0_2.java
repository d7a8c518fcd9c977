// Stand-in for Play Core's shrunk task handler l0_2: only the field the code reads.
package com.google.android.play.core.assetpacks;

import playcore.PackStorage;

public class l0_2 {
    public PackStorage a;
}
