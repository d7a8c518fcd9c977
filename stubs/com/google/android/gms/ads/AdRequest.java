// Stand-in for the Mobile Ads AdRequest, built from its builder; the Builder has nothing to set
// for a placeholder ad.
package com.google.android.gms.ads;

public final class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
    }
}
