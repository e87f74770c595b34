package com.example.timewrap.ads

class OpenApp {
    companion object {
        /**
         * True while an interstitial is on screen; InterstitialAdUpdated keeps it current.
         */
        var interstitialShown = false
    }
}
