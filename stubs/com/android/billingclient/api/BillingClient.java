// Stand-in for Google Play Billing (not served here): nothing is ever paid or owned, unless a test calls BillingClient.approveNextBillingFlow().
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every answer comes later on the main thread, as Play's do. The purchase flow answers
 * USER_CANCELED, and no product is owned; a test may call approveNextBillingFlow() to make the
 * next flow buy its products, which are then owned for the rest of the process.
 */
public class BillingClient {
    private static final List<Purchase> ownedPurchases = new ArrayList<>();
    private static boolean approveNextFlow = false;

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests: the next launchBillingFlow buys its products instead of being canceled. */
    public static synchronized void approveNextBillingFlow() {
        approveNextFlow = true;
    }

    /** For tests: forgets owned purchases and a pending approval. */
    public static synchronized void resetForTest() {
        approveNextFlow = false;
        ownedPurchases.clear();
    }

    public void startConnection(BillingClientStateListener listener) {
        answerLater(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
    }

    /** Offers every subscription asked for. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            if (ProductType.SUBS.equals(product.productType)) {
                details.add(new ProductDetails(product.productId));
            }
        }
        answerLater(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /**
     * The flow "starts" (OK is returned); its outcome reaches the PurchasesUpdatedListener later:
     * USER_CANCELED with no purchases, or after approveNextBillingFlow() OK with a purchase of each
     * product.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean approved;
        synchronized (BillingClient.class) {
            approved = approveNextFlow;
            approveNextFlow = false;
        }
        if (approved) {
            List<Purchase> purchases = new ArrayList<>();
            for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
                purchases.add(new Purchase(item.productDetails.getProductId()));
            }
            synchronized (BillingClient.class) {
                ownedPurchases.addAll(purchases);
            }
            answerLater(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.OK, ""), purchases));
        } else {
            answerLater(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "User canceled the purchase"), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    /** The purchases owned: none, unless a test approved a flow earlier in this process. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned;
        synchronized (BillingClient.class) {
            owned = ProductType.SUBS.equals(params.productType)
                    ? new ArrayList<>(ownedPurchases) : Collections.emptyList();
        }
        answerLater(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }

    private static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
