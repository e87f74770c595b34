/*
 * Keeps a single shared AdMob interstitial. It loads the ad only when remote settings enable it
 * and the network is up, shows it on request, and reloads it after dismissal. A one-shot callback
 * in the companion runs the caller's action once the ad closes or fails. The companion's counter
 * and adShown, along with OpenApp.interstitialShown, are shared flags that the load and show
 * callbacks update.
 */
package com.example.timewrap.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.example.timewrap.R
import com.example.timewrap.ads.remote_config.RemoteClient
import com.example.timewrap.utils.isNetworkConnected
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

open class InterstitialAdUpdated {
    companion object {

        /**
         * Double-checked locking: the second null check inside synchronized stops two threads from
         * each creating an instance.
         */
        @Volatile
        private var INSTANCE: InterstitialAdUpdated? = null
        /**
         * Set by showInterstitialAdNew; the wrapper clears itself after its first run, so later
         * close or failure events do nothing.
         */
        var onCloseCallback: (() -> Unit)? = null
        /**
         * Starting from 0, the first two load failures each trigger a retry and the third stops
         * retrying; nothing here sets it back to zero.
         */
        var counter = 0
        /**
         * True only from onAdShowedFullScreenContent until dismissal or a failure.
         */
        var adShown = false
        fun getInstance() =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: InterstitialAdUpdated().also { INSTANCE = it }
            }
    }

    /**
     * Null until a load succeeds, and null again after dismissal.
     */
    var mInterstitialAd: InterstitialAd? = null
        private set

    fun loadInterstitialAd(context: Context) {

        val remoteAdSettings = RemoteClient.getRemoteAdSettings()
        // Without remote settings, with the flag off, or offline, it returns without loading and
        // without invoking any callback.
        if (remoteAdSettings?.admobInterstitial?.value == true && context.isNetworkConnected()) {

            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                context,
                context.getString(R.string.admob_interistitial),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        OpenApp.interstitialShown = false
                        if (counter == 2) {
                            // Each failure still runs the pending callback, so a caller waiting
                            // for the ad goes on with its action.
                            onCloseCallback?.invoke()
                        } else {
                            counter++
                            onCloseCallback?.invoke()
                            loadInterstitialAd(context)

                        }
                        adShown = false
                    }


                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd

                        // The callback is attached before any show, so display, dismissal and show
                        // failures all update the shared flags.
                        mInterstitialAd?.fullScreenContentCallback = object :
                            FullScreenContentCallback() {

                            override fun onAdDismissedFullScreenContent() {
                                onCloseCallback?.invoke()
                                OpenApp.interstitialShown = false
                                // A shown InterstitialAd is used once, so it is dropped and a
                                // fresh one is loaded.
                                mInterstitialAd = null
                                loadInterstitialAd(context)
                                Log.e("InterstiatialReload", "Reloaded___")
                                adShown = false
                            }

                            override fun onAdFailedToShowFullScreenContent(internalError: AdError) {
                                OpenApp.interstitialShown = false
                                super.onAdFailedToShowFullScreenContent(internalError)
                                onCloseCallback?.invoke()
                                adShown = false
                            }

                            override fun onAdShowedFullScreenContent() {
                                OpenApp.interstitialShown = true
                                super.onAdShowedFullScreenContent()
                                adShown = true
                            }
                        }
                        Log.e("Interstitial____", "AdLoaded____")

                    }
                })

        }
    }


    /**
     * With a loaded ad, it shows the ad unless one is already on screen and defers onAction to the
     * close callback; without an ad, it starts a load and runs onAction at once.
     */
    fun showInterstitialAdNew(activity: Activity, onAction: (() -> Unit)? = null) {
        if (mInterstitialAd != null) {
            if (adShown == false) {
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(activity)
                }
            }
            // This is replaced even when adShown skipped show(), so onAction then runs when the ad
            // already on screen closes.
            onCloseCallback = {
                onAction?.invoke()
                onCloseCallback = null
            }
        } else {
            loadInterstitialAd(activity.applicationContext)
            onAction?.invoke()

        }
    }

}
