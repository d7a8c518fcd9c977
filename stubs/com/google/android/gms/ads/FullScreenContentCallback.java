// Stand-in for the Mobile Ads FullScreenContentCallback: onAdDismissedFullScreenContent(),
// onAdFailedToShowFullScreenContent(..), onAdShowedFullScreenContent(). kind, as in the shrunk
// build, numbers the app's subclasses.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public final int kind;

    public FullScreenContentCallback(int kind) {
        this.kind = kind;
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
