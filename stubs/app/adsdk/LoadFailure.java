// Stand-in for the Mobile Ads LoadAdError: the message of a failed load.
package app.adsdk;

public final class LoadFailure {
    public final Object message;

    public LoadFailure(Object message) {
        this.message = message;
    }
}
