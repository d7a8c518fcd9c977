// Stand-in for the Mobile Ads AdValue: the revenue of one paid event, in micros.
package com.google.android.gms.ads;

public final class AdValue {
    public final long valueMicros;
    public final int precisionType;

    public AdValue(long valueMicros, int precisionType) {
        this.valueMicros = valueMicros;
        this.precisionType = precisionType;
    }
}
