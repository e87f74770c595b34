package com.example.timewrap.ads.remote_config

/**
 * Ad and purchase switches from remote config, parsed by gson from one JSON value such as
 * {"purchase":{"value":true},"indexNativeID":{"value":false},...}. A flag missing from the JSON
 * stays off.
 */
data class RemoteAdSettings(
    val admobInterstitial: RemoteFlag = RemoteFlag(),
    val appLovinInterstitialID: RemoteFlag = RemoteFlag(),
    val purchase: RemoteFlag = RemoteFlag(),
    val indexNativeID: RemoteFlag = RemoteFlag(),
    val cameraNoMediaNativeID: RemoteFlag = RemoteFlag(),
    val admobBannerID: RemoteFlag = RemoteFlag(),
    val cameraNativeID: RemoteFlag = RemoteFlag(),
    val savedImageNativeID: RemoteFlag = RemoteFlag(),
    val settingsNativeID: RemoteFlag = RemoteFlag()
)

data class RemoteFlag(val value: Boolean = false)
