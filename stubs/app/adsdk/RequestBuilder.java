// Stand-in for the Mobile Ads AdRequest.Builder: nothing to set for a placeholder ad.
package app.adsdk;

public final class RequestBuilder {
}
