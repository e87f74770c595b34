// Stand-in for Google Play Billing (not served here): nothing is ever paid or owned, unless a test calls BillingClient.approveNextBillingFlow().
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
