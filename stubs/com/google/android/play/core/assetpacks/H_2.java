// Stand-in for Play Core's shrunk extraction error (H_2): only the members the code reads.
package com.google.android.play.core.assetpacks;

public class H_2 extends RuntimeException {
    public int s;
}
