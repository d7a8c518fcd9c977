// Stand-in for Material's BottomAppBar: only the members the code calls.
package com.google.android.material.bottomappbar;

import android.animation.Animator;

public class BottomAppBar {
    public boolean s0;
    public boolean t0;
    public boolean u0;
    public int z0;
    public int A0;
    public int B0;
    public Animator n0;
    public Animator o0;

    public void F() {
    }

    public void G() {
    }
}
