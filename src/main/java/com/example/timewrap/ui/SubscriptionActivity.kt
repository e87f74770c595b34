/*
 * Connects one BillingClient in onCreate and, once setup succeeds, asks for the monthly product's
 * details; subscribeMonthly needs these before it can start a purchase. Purchase results come back
 * through the client's listener to onPurchasesUpdated, and the restore button queries owned
 * subscriptions. Both paths go through ownsMonthly and, on a match, through grantPremium, which
 * opens MainActivity and closes this screen. The client is ended in onDestroy.
 */
package com.example.timewrap.ui

import android.os.Bundle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.timewrap.databinding.ActivitySubscriptionBinding
import com.example.timewrap.utils.TinyDB
import com.example.timewrap.utils.onSingleClick
import com.example.timewrap.utils.openActivity
import com.example.timewrap.utils.openWebUrl
import com.example.timewrap.utils.showToast

/**
 * Offers the monthly premium subscription through Play Billing. A purchase or a restored
 * subscription is stored in TinyDB under "isPurchased", which isAlreadyPurchased() reads.
 */
class SubscriptionActivity : BaseClass() {

    companion object {
        /**
         * Used both to query the product and to pick it out of query results and owned purchases.
         */
        const val MONTHLY_SUBSCRIPTION_ID = "timewrap_monthly_premium"
        private const val PRIVACY_POLICY_URL = "https://app-policy.example/privacy-policy.html"
    }

    private val binding: ActivitySubscriptionBinding by lazy {
        ActivitySubscriptionBinding.inflate(layoutInflater)
    }

    private val tinyDB by lazy { TinyDB(this) }

    /**
     * Created on first use, by startConnection in onCreate. Its listener receives the outcome of
     * every flow that subscribeMonthly launches.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(this)
            .setListener { billingResult, purchases -> onPurchasesUpdated(billingResult, purchases) }
            .build()
    }

    /**
     * Null until Play has answered the product query; the offer can't be bought before that.
     */
    private var monthlyDetails: ProductDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.backButton.onSingleClick { onBackPressed() }
        // onSingleClick ignores taps within 600 ms of the last one, so a double tap launches one
        // flow, not two.
        binding.cdPrice.onSingleClick { subscribeMonthly() }
        binding.subs.onSingleClick { subscribeMonthly() }
        binding.restoreTV.onSingleClick { restorePurchases() }
        binding.privacyTV.onSingleClick { openWebUrl(PRIVACY_POLICY_URL) }

        // Only an OK setup leads to the product query. Otherwise monthlyDetails stays null and
        // every purchase tap shows the unavailable toast.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryMonthlyDetails()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun queryMonthlyDetails() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(MONTHLY_SUBSCRIPTION_ID)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()
        billingClient.queryProductDetailsAsync(params) { billingResult, detailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // An empty or non-matching list leaves null here, and a non-OK result leaves the
                // previous value untouched.
                monthlyDetails = detailsList.firstOrNull { it.productId == MONTHLY_SUBSCRIPTION_ID }
            }
        }
    }

    private fun subscribeMonthly() {
        val details = monthlyDetails
        // The first offer's token is used, and a product with no offers counts as unavailable.
        val offerToken = details?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (details == null || offerToken == null) {
            showToast("Subscription is not available right now")
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .setOfferToken(offerToken)
            .build()
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            .build()
        val result = billingClient.launchBillingFlow(this, flowParams)
        // A non-OK code means the flow did not open; the purchase outcome itself arrives later in
        // onPurchasesUpdated.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            showToast("Subscription is not available right now")
        }
    }

    /**
     * The outcome of the purchase flow.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when {
            // All three conditions must hold, so an OK result without a purchased monthly
            // subscription reaches the else branch.
            billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                    purchases != null && ownsMonthly(purchases) -> grantPremium("Premium unlocked")

            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED ->
                showToast("Purchase canceled")

            else -> showToast("Purchase failed")
        }
    }

    private fun restorePurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // A non-OK code and a list without a purchased monthly subscription give the same message.
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && ownsMonthly(purchases)) {
                grantPremium("Purchase restored")
            } else {
                showToast("No purchase to restore")
            }
        }
    }

    private fun ownsMonthly(purchases: List<Purchase>): Boolean = purchases.any {
        it.purchaseState == Purchase.PurchaseState.PURCHASED && MONTHLY_SUBSCRIPTION_ID in it.products
    }

    private fun grantPremium(message: String) {
        // Stored before leaving, so isAlreadyPurchased reads true from here on.
        tinyDB.putBoolean("isPurchased", true)
        showToast(message)
        openActivity(MainActivity::class.java)
        // Finishing drops the offer from the back stack, so Back from MainActivity doesn't return
        // to it.
        finish()
    }

    override fun onDestroy() {
        billingClient.endConnection()
        super.onDestroy()
    }
}
