// Stand-in for Material's shrunk text-field end-icon delegate (e_2): only the field the code reads.
package com.google.android.material.textfield;

import android.text.TextWatcher;

public class e_2 {
    public TextWatcher d;
}
