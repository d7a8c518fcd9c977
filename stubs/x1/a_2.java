// Stand-in for the Mobile Ads interstitial load callback (a_2): x(ad) loaded, w(error) failed.
package x1;

public abstract class a_2 {
    public abstract void x(Object interstitialAd);

    public abstract void w(com.google.android.gms.ads.LoadAdError loadAdError);
}
