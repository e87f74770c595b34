// Stand-in for Google Mobile Ads (not served here): serves no ad.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Abstract native ad data with fewer getters than Google's NativeAd, which also offers getBody.
 */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
