// Stand-in for the User Messaging Platform's ConsentDebugSettings.
package com.google.android.ump;

public final class ConsentDebugSettings {
    public boolean forceTesting;
    public int geography;

    public ConsentDebugSettings(int geography, int unused) {
        this.geography = geography;
    }
}
