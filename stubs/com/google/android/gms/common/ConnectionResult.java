// Stand-in for Play services' ConnectionResult: only the members the code calls.
package com.google.android.gms.common;

public class ConnectionResult {
    public int t;
}
