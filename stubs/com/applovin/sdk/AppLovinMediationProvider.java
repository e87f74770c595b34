// Stand-in for the AppLovin MAX SDK (not served here): serves no ad.
package com.applovin.sdk;

public class AppLovinMediationProvider {
    public static final String MAX = "max";

    private AppLovinMediationProvider() {
    }
}
