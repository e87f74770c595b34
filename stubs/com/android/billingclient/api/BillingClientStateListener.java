// Stand-in for Google Play Billing (not served here): nothing is ever paid or owned, unless a test calls BillingClient.approveNextBillingFlow().
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
