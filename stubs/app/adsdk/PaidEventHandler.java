// Stand-in for the Mobile Ads OnPaidEventListener.
package app.adsdk;

public interface PaidEventHandler {
    void onPaid(AdPaidValue value);
}
