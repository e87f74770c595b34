// Stand-in for Google Mobile Ads (not served here): serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /** Nothing to start: no ad is ever served. */
    public static void initialize(Context context) {
    }
}
