/*
 * Holds a global flag that is true while a MAX interstitial is on screen.
 */
package com.example.timewrap.ads.appLovin

object AppConstants {
    var isInterstitialShowing = false
}
