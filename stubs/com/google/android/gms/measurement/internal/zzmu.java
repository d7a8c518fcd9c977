// Stand-in for the measurement SDK's shrunk trigger URI parcel (zzmu): only the fields the code reads.
package com.google.android.gms.measurement.internal;

public class zzmu {
    public String s;
    public long t;
    public int u;
}
