// Stand-in for Material's shrunk text-field listener (h_2): only the field the code reads.
package com.google.android.material.textfield;

public class h_2 {
    public Object t;
}
