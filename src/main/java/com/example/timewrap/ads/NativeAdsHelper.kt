/*
 * Loads an AdMob native ad and shows it in a container that the caller passes in. setNativeAd
 * starts the shimmer and builds an AdLoader for the given unit id. When an ad arrives, it inflates
 * the given NativeAdView layout, fills it through populateNativeAdView and swaps it into the
 * container. populateNativeAdView copies each asset only into the ad_* views that the layout
 * contains, and registers each one. The Activity is the only state kept, and it serves the loader
 * and the inflater.
 */
package com.example.timewrap.ads

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.timewrap.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdsHelper(private val activity: Activity) {

    /**
     * Shows the shimmer while an AdMob native ad loads under the unit id nativeAdFlag. A loaded ad
     * is shown in layoutToPopulate inside adContainer; a failed load hides the whole adLayout.
     */
    fun setNativeAd(
        adLayout: ConstraintLayout,
        splashShimmer: ShimmerFrameLayout,
        adContainer: FrameLayout,
        layoutToPopulate: Int,
        nativeAdFlag: String
    ) {
        // The shimmer runs until one of the two callbacks below stops it.
        splashShimmer.visibility = View.VISIBLE
        splashShimmer.startShimmer()

        val adLoader = AdLoader.Builder(activity, nativeAdFlag)
            .forNativeAd { nativeAd ->
                val adView = activity.layoutInflater.inflate(layoutToPopulate, null) as NativeAdView
                // The assets are filled in before the view joins the container, so the container
                // never shows an empty ad.
                populateNativeAdView(nativeAd, adView)
                // Clearing first keeps a single ad in the container when setNativeAd is called
                // again for the same container.
                adContainer.removeAllViews()
                adContainer.addView(adView)
                splashShimmer.stopShimmer()
                splashShimmer.visibility = View.GONE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    splashShimmer.stopShimmer()
                    // Hiding adLayout leaves no empty ad area, and no new request is made.
                    adLayout.visibility = View.GONE
                }
            })
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Fills the views that the layout has; the layouts differ in which ad_* views they contain.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // findViewById gives null when the layout lacks the view, and ?.let then skips both the
        // filling and the registration.
        adView.findViewById<TextView>(R.id.ad_headline)?.let {
            it.text = nativeAd.headline
            adView.setHeadlineView(it)
        }
        adView.findViewById<Button>(R.id.ad_call_to_action)?.let {
            it.text = nativeAd.callToAction
            // INVISIBLE, not GONE, keeps the button's space, so the layout doesn't shift when an
            // ad has no call to action.
            it.visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
            adView.setCallToActionView(it)
        }
        adView.findViewById<ImageView>(R.id.ad_app_icon)?.let {
            val icon = nativeAd.icon
            if (icon == null) {
                // A missing icon is collapsed with GONE, unlike the text and rating views.
                it.visibility = View.GONE
            } else {
                it.setImageDrawable(icon.drawable)
                it.visibility = View.VISIBLE
            }
            adView.setIconView(it)
        }
        adView.findViewById<TextView>(R.id.ad_advertiser)?.let {
            it.text = nativeAd.advertiser
            it.visibility = if (nativeAd.advertiser == null) View.INVISIBLE else View.VISIBLE
            adView.setAdvertiserView(it)
        }
        adView.findViewById<RatingBar>(R.id.ad_stars)?.let {
            val stars = nativeAd.starRating
            if (stars == null) {
                it.visibility = View.INVISIBLE
            } else {
                // starRating is a Double, for example 4.5, which RatingBar takes as the Float
                // 4.5f.
                it.rating = stars.toFloat()
                it.visibility = View.VISIBLE
            }
            adView.setStarRatingView(it)
        }
        adView.findViewById<MediaView>(R.id.ad_media)?.let {
            adView.setMediaView(it)
        }
        // Registers the ad with its view; this also puts the media content into the MediaView.
        adView.setNativeAd(nativeAd)
    }
}
