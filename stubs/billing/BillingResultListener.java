// Stand-in for the billing client's result listener: only the members the code calls.
package billing;

public interface BillingResultListener {
    void onBillingResult(com.android.billingclient.api.a_2 result);
}
