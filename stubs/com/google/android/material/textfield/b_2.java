// Stand-in for Material's shrunk text-field end-icon holder (b_2): only the field the code reads.
package com.google.android.material.textfield;

public class b_2 {
    public Object b;
}
