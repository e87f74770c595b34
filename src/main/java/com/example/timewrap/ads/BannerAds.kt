/*
 * Computes an anchored adaptive banner size for the current orientation from the screen width in
 * density-independent pixels.
 */
package com.example.timewrap.ads

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.android.gms.ads.AdSize

class BannerAds(var contextA: Context) {

    val adSize: AdSize
        get() {

            val windowManager = contextA.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            // Pixels are divided by density and truncated, so a width of 1080 px at density 2.75
            // gives 392 dp.
            val adWidth = (outMetrics.widthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(contextA, adWidth)

        }

}
