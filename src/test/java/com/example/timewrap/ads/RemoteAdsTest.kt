/*
 * Tests how remote ad settings steer the UI. Each test writes an ad_settings JSON into a temporary
 * file, points the timewrap.remoteConfig.file property at it and fetches. It then checks the
 * premium entries, the subscription flow through the billing client's test controls, and
 * interstitial and native ads with and without fill. setUp clears the shared dialog and the
 * interstitial objects' counters, flags and callbacks, which are static and outlive each test.
 * tearDown drops the settings, fill and billing state and stops Koin.
 */
package com.example.timewrap.ads

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import com.android.billingclient.api.BillingClient
import com.applovin.mediation.ads.MaxInterstitialAd
import com.example.timewrap.R
import com.example.timewrap.ads.appLovin.AppConstants
import com.example.timewrap.ads.appLovin.AppInterstitial
import com.example.timewrap.ads.remote_config.RemoteClient
import com.example.timewrap.ui.CameraActivity
import com.example.timewrap.ui.MainActivity
import com.example.timewrap.ui.PermissionActivity
import com.example.timewrap.ui.SettingActivity
import com.example.timewrap.ui.SubscriptionActivity
import com.example.timewrap.ui.saved_images.SavedImagesActivity
import com.example.timewrap.utils.isAlreadyPurchased
import com.example.timewrap.utils.myDialog
import com.example.timewrap.utils.showInterstitial
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoteAdsTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * A getter, so each test gets the application Robolectric created for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        myDialog = null
        AppInterstitial.counter = 0
        AppInterstitial.adShown = false
        AppInterstitial.onCloseCallback = null
        AppConstants.isInterstitialShowing = false
        InterstitialAdUpdated.counter = 0
        InterstitialAdUpdated.adShown = false
        InterstitialAdUpdated.onCloseCallback = null
        BillingClient.resetForTest()
    }

    @After
    fun tearDown() {
        settings(null)
        MaxInterstitialAd.fillForTest = false
        BillingClient.resetForTest()
        stopKoin()
    }

    /** Serves the given ad_settings (null: no settings file, so the fetch fails) and fetches them. */
    private fun settings(adSettings: String?) {
        if (adSettings == null) {
            System.clearProperty("timewrap.remoteConfig.file")
        } else {
            val file = File(folder.root, "remote.json")
            // The argument becomes the ad_settings value. For example, {"purchase":{"value":true}}
            // is written as {"ad_settings":{"purchase":{"value":true}}}.
            file.writeText("""{"ad_settings":$adSettings}""")
            System.setProperty("timewrap.remoteConfig.file", file.path)
        }
        RemoteClient.fetchRemoteAdSettings(app) {}
        settle()
    }

    /**
     * With 0 ms this runs only work that is due now; a larger value also runs delayed posts that
     * fall within that time.
     */
    private fun settle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun assertOpened(from: Activity, screen: Class<*>) {
        assertEquals(screen.name, shadowOf(from).nextStartedActivity?.component?.className)
        // A second start of any screen would make this non-null, which catches a click that
        // navigates twice.
        assertNull("opened twice", shadowOf(from).nextStartedActivity)
    }

    private fun premiumRow(main: Activity): View =
        main.findViewById<NavigationView>(R.id.drawerNavigationView).getHeaderView(0)
            .findViewById(R.id.linearLayout8)

    @Test
    fun offeredPurchaseShowsPremiumEntriesThatOpenSubscription() {
        settings("""{"purchase":{"value":true}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val icon = main.findViewById<View>(R.id.premiumIV)
        assertEquals(View.VISIBLE, icon.visibility)
        icon.performClick()
        assertOpened(main, SubscriptionActivity::class.java)
        premiumRow(main).performClick()
        assertOpened(main, SubscriptionActivity::class.java)
    }

    @Test
    fun withoutSettingsPremiumIsHiddenAndItsRowSaysNotAvailable() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no settings the purchase is not offered, so the icon stays hidden and the row only
        // shows a toast.
        assertEquals(View.GONE, main.findViewById<View>(R.id.premiumIV).visibility)
        premiumRow(main).performClick()
        assertEquals("Purchase not available", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun grantedPermissionOpensSubscriptionFirstWhenOffered() {
        settings("""{"purchase":{"value":true}}""")
        // With camera permission already granted, the request button goes straight on, and with
        // purchase offered the next screen is the subscription.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.tvRequestPermission).performClick()
        assertOpened(screen, SubscriptionActivity::class.java)
    }

    @Test
    fun subscribeStaysUnpaidUntilPlayApprovesThenUnlocksPremium() {
        settings("""{"purchase":{"value":true}}""")
        val sub = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        settle() // connection and product query
        val price = sub.findViewById<View>(R.id.cdPrice)

        // The billing flow is not approved for this first tap, so it ends as canceled and nothing
        // is unlocked.
        price.performClick()
        settle()
        assertEquals("Purchase canceled", ShadowToast.getTextOfLatestToast())
        assertFalse(app.isAlreadyPurchased())
        assertFalse(sub.isFinishing)

        // approveNextBillingFlow lets the next flow succeed. The 700 ms wait moves past the price
        // button's tap debounce, so the second tap is not ignored.
        BillingClient.approveNextBillingFlow()
        settle(700) // past the tap debounce
        price.performClick()
        settle()
        assertTrue(app.isAlreadyPurchased())
        assertEquals("Premium unlocked", ShadowToast.getTextOfLatestToast())
        assertTrue(sub.isFinishing)
        val home = shadowOf(sub).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)

        // Once bought, home offers premium no more.
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        // After the purchase, the icon is hidden and the row reports that premium is already
        // bought.
        assertEquals(View.GONE, main.findViewById<View>(R.id.premiumIV).visibility)
        premiumRow(main).performClick()
        assertEquals("Already Purchase", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun interstitialFlagsOnWithoutFillStillOpenEachScreenOnce() {
        // Both interstitial flags are on but fillForTest stays false, so every load gets no fill.
        // Each card must still open its screen exactly once, after an ad has been requested.
        settings("""{"admobInterstitial":{"value":true},"appLovinInterstitialID":{"value":true}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cards = listOf(
            R.id.lvLiveCamera to CameraActivity::class.java,
            R.id.lvSavedImages to SavedImagesActivity::class.java,
            R.id.lvMoreSetting to SettingActivity::class.java,
        )
        for ((card, screen) in cards) {
            main.findViewById<View>(card).performClick()
            settle(1000) // the no-fill answers and their reloads
            assertOpened(main, screen)
            assertNotNull("no ad was asked for", AppInterstitial.getInstance().mInterstitialAd)
        }
        val dialogs = ShadowDialog.getShownDialogs()
        // Dialogs shown while waiting for an ad must all be dismissed once the no-fill answers
        // arrive.
        assertEquals(2, dialogs.size)
        assertTrue("loading dialog left open", dialogs.none { it.isShowing })
    }

    @Test
    fun interstitialActionRunsOnceAfterFallbackAndWaitsForTheShownAdToClose() {
        settings("""{"appLovinInterstitialID":{"value":true}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ads = AppInterstitial.getInstance()
        var runs = 0

        // Not ready while its load is pending: the fallback runs the action, the failed load not again.
        ads.loadInterstitialAd(main)
        main.showInterstitial { runs++ }
        assertEquals(1, runs)
        settle()
        assertEquals(1, runs)

        // A ready ad displays; the reload it starts fails while the ad is still on screen.
        MaxInterstitialAd.fillForTest = true
        ads.loadInterstitialAd(main)
        settle()
        MaxInterstitialAd.fillForTest = false
        main.showInterstitial { runs++ }
        settle()
        assertTrue(AppConstants.isInterstitialShowing)
        assertEquals(1, runs)
        // Closing the shown ad runs the deferred action, making runs 2, and clears the showing
        // flag.
        MaxInterstitialAd.closeShownAdForTest()
        assertEquals(2, runs)
        assertFalse(AppConstants.isInterstitialShowing)
    }

    @Test
    fun nativeFlagShowsShimmerThenHidesTheAdAreaOnNoFill() {
        settings("""{"indexNativeID":{"value":true}}""")
        // The activity is only created at first, so the shimmer placeholder can be checked before
        // start and resume. After resume, the no-fill answer hides the whole medium ad area.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val main = controller.get()
        val medium = main.findViewById<View>(R.id.nativeAdLayoutMedium)
        assertEquals(View.GONE, main.findViewById<View>(R.id.ad_layout).visibility)
        assertEquals(View.VISIBLE, medium.visibility)
        assertEquals(View.VISIBLE, medium.findViewById<View>(R.id.splash_shimmer).visibility)

        controller.start().resume().visible()
        settle()
        assertEquals(View.GONE, medium.visibility)
    }
}
