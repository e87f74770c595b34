// Stand-in for Meta Audience Network (not served here): serves no ad.
package com.facebook.ads;

public class AdSettings {
    private AdSettings() {
    }

    /** Nothing to apply: no ad is ever served. */
    public static void setDataProcessingOptions(String[] dataProcessingOptions) {
    }
}
