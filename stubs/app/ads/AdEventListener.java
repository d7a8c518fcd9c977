// Stand-in for the Mobile Ads OnShowAdCompleteListener role of the coordinator.
package app.ads;

public interface AdEventListener {
}
