// Stand-in for Google Play Billing (not served here): nothing is ever paid or owned, unless a test calls BillingClient.approveNextBillingFlow().
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** Every subscription asked for is offered, with one offer. */
public class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return Collections.singletonList(new SubscriptionOfferDetails(productId + ":monthly"));
    }

    public static class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
