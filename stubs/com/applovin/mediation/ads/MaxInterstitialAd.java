// Stand-in for the AppLovin MAX SDK (not served here): serves no ad.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Answers onAdLoadFailed (no fill), later on the main thread. */
    public void loadAd() {
        answerLater(() -> listener.onAdLoadFailed(adUnitId, () -> "No fill"));
    }

    /** Never ready: no ad is ever loaded. */
    public boolean isReady() {
        return false;
    }

    /** Nothing to show: answers onAdDisplayFailed, later on the main thread. */
    public void showAd() {
        answerLater(() -> listener.onAdDisplayFailed(null, () -> "Ad is not ready"));
    }

    private void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                answer.run();
            }
        });
    }
}
