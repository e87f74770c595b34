// Stand-in for the AppLovin MAX SDK (not served here): serves no ad.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
