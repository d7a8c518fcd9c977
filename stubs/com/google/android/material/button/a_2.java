// Stand-in for Material's shrunk button listener interface (a_2): no member is overridden.
package com.google.android.material.button;

public interface a_2 {
}
