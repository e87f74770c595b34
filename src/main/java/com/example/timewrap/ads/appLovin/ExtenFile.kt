/*
 * Shared ad helpers: a debug logger whose default tag is "Adds", a global nullable sdkInit hook,
 * and the connectivity check that loadInterstitialAd runs before creating an ad.
 */
package com.example.timewrap.ads.appLovin

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log

var sdkInit: (() -> Unit)? = null
fun log(msg: String, tag: String = "Adds") {
    Log.d(tag, msg)
}


/**
 * On API 23 and up, returns true only when the active network has cellular or Wi-Fi transport.
 * Older versions use activeNetworkInfo's connected-or-connecting state.
 */
fun isInternetOn(context: Context): Boolean {
    val cm = (context.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        cm.activeNetwork?.run {
            cm.getNetworkCapabilities(this)?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }
        } ?: false
    } else cm.activeNetworkInfo?.isConnectedOrConnecting() ?: false
}
