// Stand-in for Material's shrunk text-field dropdown delegate (l_2): only the members the code calls.
package com.google.android.material.textfield;

import android.text.TextWatcher;

public class l_2 {
    public TextWatcher d;
    public boolean i;

    public void g(boolean checked) { }
}
