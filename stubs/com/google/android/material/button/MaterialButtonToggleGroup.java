// Stand-in for Material's MaterialButtonToggleGroup: only the members the code calls.
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
