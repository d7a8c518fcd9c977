// Stand-in for the Mobile Ads AdRequest, built from its builder.
package app.adsdk;

public final class LoadRequest {
    public final RequestBuilder builder;

    public LoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
