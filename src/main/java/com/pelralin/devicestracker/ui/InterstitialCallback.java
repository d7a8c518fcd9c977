package com.pelralin.devicestracker.ui;

/**
 * Clears the activity's interstitial on dismissal or on a show failure, so a shown ad is never
 * reused.
 */
public final class InterstitialCallback extends d.a_2 {

    public final InterstitialLoadCallback owner;

    public InterstitialCallback(InterstitialLoadCallback owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final void j() {
        owner.activity.interstitialAd = null;
    }

    @Override
    public final void k(C0.b_2 adError) {
        owner.activity.interstitialAd = null;
    }

    @Override
    public final void l() {
    }
}
