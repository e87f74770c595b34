// Stand-in for the AppLovin MAX SDK (not served here): serves no ad, unless a test sets fillForTest.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    /** Set only by a test: loads started while it is true fill. */
    public static boolean fillForTest = false;
    private static MaxInterstitialAd shown;

    private final String adUnitId;
    private MaxAdListener listener;
    private boolean loaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Answers onAdLoadFailed (no fill), or onAdLoaded under fillForTest, later on the main thread. */
    public void loadAd() {
        if (fillForTest) {
            answerLater(() -> {
                loaded = true;
                listener.onAdLoaded(() -> "Test");
            });
        } else {
            answerLater(() -> listener.onAdLoadFailed(adUnitId, () -> "No fill"));
        }
    }

    public boolean isReady() {
        return loaded;
    }

    /** A loaded ad displays and stays on screen until closeShownAdForTest; else onAdDisplayFailed. */
    public void showAd() {
        if (loaded) {
            loaded = false;
            shown = this;
            answerLater(() -> listener.onAdDisplayed(() -> "Test"));
        } else {
            answerLater(() -> listener.onAdDisplayFailed(null, () -> "Ad is not ready"));
        }
    }

    /** The user closes the ad on screen: answers onAdHidden. */
    public static void closeShownAdForTest() {
        MaxInterstitialAd ad = shown;
        shown = null;
        ad.listener.onAdHidden(() -> "Test");
    }

    private void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                answer.run();
            }
        });
    }
}
