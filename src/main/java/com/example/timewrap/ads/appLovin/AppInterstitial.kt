/*
 * Loads and shows a MAX interstitial behind a remote-config switch, then runs the caller's action
 * once the ad is done or cannot be shown. A lazily created singleton holds the current ad.
 * loadInterstitialAd builds a fresh ad with a listener. showInterstitialAdNew shows that ad when
 * it is ready, hands off to InterstitialAdUpdated when it is not, or otherwise runs the action at
 * once. The action travels through the shared onCloseCallback, which the listener runs when the ad
 * is hidden, fails to display, or fails to load.
 */
package com.example.timewrap.ads.appLovin

import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.example.timewrap.R
import com.example.timewrap.ads.InterstitialAdUpdated
import com.example.timewrap.ads.remote_config.RemoteClient
import com.example.timewrap.utils.myDialog

class AppInterstitial {

    /**
     * Replaced on every successful load call, and stays null until a load passes both the internet
     * check and the remote check.
     */
    var mInterstitialAd: MaxInterstitialAd? = null
        private set


    companion object {
        @Volatile
        private var instance: AppInterstitial? = null
        /**
         * Shared by every load. showInterstitialAdNew replaces it each time it shows an ad, and it
         * clears itself after running once.
         */
        var onCloseCallback: (() -> Unit)? = null
        /**
         * Counts reload attempts after load failures across all loads, and nothing shown here
         * resets it.
         */
        var counter = 0
        var adShown = false

        fun getInstance(): AppInterstitial {
            return instance ?: synchronized(this) {
                instance ?: AppInterstitial().also { instance = it }
            }
        }
    }

    fun loadInterstitialAd(context: Activity) {
        // When offline, no ad is created and mInterstitialAd keeps its previous value.
        if (isInternetOn(context).not()) return

        // Loads only when the flag is exactly true; null settings or a null flag skip loading.
        if (RemoteClient.getRemoteAdSettings()?.appLovinInterstitialID?.value == true) {
            val unitId = context.getString(R.string.app_lovin_interstitial)
            mInterstitialAd = MaxInterstitialAd(unitId, context)
            mInterstitialAd?.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd?) {
                    log("Max Ad loaded:")
                }

                override fun onAdDisplayed(ad: MaxAd?) {
                    AppConstants.isInterstitialShowing = true
                    log("max ad displayed")
                    // Starts loading the next ad as soon as this one is displayed, which replaces
                    // mInterstitialAd before this ad closes.
                    loadInterstitialAd(context)
                    Log.d("loaded_interstitial", "onAdShowedFullScreenContent: " + ad?.networkName + " ")
                    adShown = false

                }

                override fun onAdClicked(ad: MaxAd?) {

                }

                override fun onAdHidden(ad: MaxAd?) {
                    log("max ad hidden")
                    AppConstants.isInterstitialShowing = false
                    // Runs the caller's action; the wrapper set in showInterstitialAdNew then
                    // nulls itself.
                    onCloseCallback?.invoke()
                    Log.e("loaded_interstitial", "Reloaded___")
                    adShown = false


                }

                // Example with counter at 0: the first failure sets it to 1 and reloads, and the
                // second sets it to 2 and reloads. The third failure only runs the pending action.
                override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                    log("max ad failed to load: ${error?.message}")
                    // While an ad is on screen, onAdHidden runs the pending callback instead.
                    val onClose = onCloseCallback.takeUnless { AppConstants.isInterstitialShowing }

                    // Retry loading until the counter reaches 2
                    if (counter == 2) {
                        onClose?.invoke()

                    } else {
                        counter++
                        onClose?.invoke()

                        loadInterstitialAd(context)
                    }
                    adShown = false

                }

                override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                    AppConstants.isInterstitialShowing = false
                    log("max ad display failed: ${error?.message}")
                    // Runs the pending action so the caller still continues when the ad cannot be
                    // shown.
                    onCloseCallback?.invoke()
                    adShown = false


                }
            })

            mInterstitialAd?.loadAd()
        }

    }


    fun showInterstitialAdNew(activity: Activity, onAction: (() -> Unit)? = null) {
        // A null settings object or a null flag falls through to the last block, which acts like
        // the disabled case.
        RemoteClient.getRemoteAdSettings()?.appLovinInterstitialID?.value?.let { isEnabled ->
            if (isEnabled) {
                mInterstitialAd?.let { ad ->
                    if (!adShown) {

                        if (ad.isReady) {
                            // Dismisses any open dialog before the full-screen ad appears.
                            myDialog?.takeIf { it.isShowing }?.dismiss()
                            // Wraps the action so it runs once from the listener and then frees
                            // the shared slot.
                            onCloseCallback = {
                                onAction?.invoke()
                                onCloseCallback = null
                            }
                            mInterstitialAd?.showAd()

                        } else {

                            myDialog?.takeIf { it.isShowing }?.dismiss()

                            // When the ad is not ready, the other interstitial helper shows its ad
                            // and then runs the action.
                            InterstitialAdUpdated.getInstance().showInterstitialAdNew(activity) {
                                onAction?.invoke()
                            }

                        }
                    }

                } ?: run {
                    // With no ad loaded yet, this starts a load for later and runs the action
                    // right away.
                    loadInterstitialAd(activity)
                    Log.d("loaded_interstitial", "showInterstitialAdNew: ")
                    myDialog?.takeIf { it.isShowing }?.dismiss()
                    onAction?.invoke()

                }
            } else {
                myDialog?.takeIf { it.isShowing }?.dismiss()
                onAction?.invoke()
            }
        } ?: run {
            myDialog?.takeIf { it.isShowing }?.dismiss()

            onAction?.invoke()
        }
    }

}
