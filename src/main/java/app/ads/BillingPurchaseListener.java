/*
 * Passes each purchase it receives straight to the wrapped CallbackRelay without inspecting it.
 */
package app.ads;

import app.relay.CallbackRelay;

public final class BillingPurchaseListener {

    public final CallbackRelay router;

    public BillingPurchaseListener(CallbackRelay router) {
        this.router = router;
    }

    public void forwardPurchase(com.android.billingclient.api.a_2 purchase) {
        router.deliver(purchase);
    }
}
