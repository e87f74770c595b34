/*
 * Exercises MainActivity's home cards, drawer and back handling, and PermissionActivity's camera
 * request, under Robolectric with no remote settings. Taps go through performClick and time passes
 * only through the main looper: settle idles it for a given span, and slideDrawer steps the
 * drawer's animation by hand. assertOpened checks that a tap started exactly one activity of the
 * expected class. The permission tests answer the system request by passing a result intent back
 * to the activity in the platform's own form.
 */
package com.example.timewrap.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.timewrap.R
import com.example.timewrap.ads.remote_config.RemoteClient
import com.example.timewrap.ui.saved_images.SavedImagesActivity
import com.example.timewrap.utils.myDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        // No settings file: the fetch fails and every remote switch is off.
        System.clearProperty("timewrap.remoteConfig.file")
        RemoteClient.fetchRemoteAdSettings(RuntimeEnvironment.getApplication()) {}
        settle()
        // myDialog is cleared after the settle, so no dialog from before carries into the test.
        myDialog = null
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * idleFor runs every task due within ms of looper time; the default of 0 runs only the tasks
     * due now.
     */
    private fun settle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun assertOpened(from: Activity, screen: Class<*>) {
        // The first call takes the started intent and the second must find none, so a tap that
        // starts two activities fails.
        assertEquals(screen.name, shadowOf(from).nextStartedActivity?.component?.className)
        assertNull("opened twice", shadowOf(from).nextStartedActivity)
    }

    private fun drawer(main: Activity) = main.findViewById<DrawerLayout>(R.id.drawerLayout)

    /** Robolectric draws no frames, so the drawer's slide is stepped as drawing would step it. */
    private fun slideDrawer(main: Activity) = repeat(60) {
        // 60 steps of 16 ms give the slide about a second of looper time, and each computeScroll
        // advances the drawer's scroller by one step.
        settle(16)
        drawer(main).computeScroll()
    }

    private fun openDrawer(main: Activity) {
        // ivToolbarBack opens the drawer; the check after the slide shows that it ended fully
        // open.
        main.findViewById<View>(R.id.ivToolbarBack).performClick()
        slideDrawer(main)
        assertTrue(drawer(main).isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun cardsOpenTheirScreensWithTheInterstitialDialogBeforeFirstAndThirdTap() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cards = listOf(
            R.id.lvLiveCamera to CameraActivity::class.java,
            R.id.lvSavedImages to SavedImagesActivity::class.java,
            R.id.lvMoreSetting to SettingActivity::class.java,
        )
        // Each entry counts the dialogs shown so far: [1, 1, 2] means the first tap showed one,
        // the second none and the third another.
        val dialogsShown = cards.map { (card, screen) ->
            main.findViewById<View>(card).performClick()
            settle()
            assertOpened(main, screen)
            ShadowDialog.getShownDialogs().size
        }
        assertEquals(listOf(1, 1, 2), dialogsShown)
        // Every dialog shown holds progress_circular, and none of them is still showing at the
        // end.
        for (dialog in ShadowDialog.getShownDialogs()) {
            assertTrue(dialog.findViewById<View>(R.id.progress_circular) != null)
            assertFalse("loading dialog left open", dialog.isShowing)
        }
    }

    @Test
    fun drawerRowsOpenTheirScreensAndCloseTheDrawer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val header = main.findViewById<NavigationView>(R.id.drawerNavigationView).getHeaderView(0)
        val rows = listOf(
            R.id.linearLayout5 to SavedImagesActivity::class.java,
            R.id.linearLayout6 to CameraActivity::class.java,
            R.id.linearLayout7 to SettingActivity::class.java,
        )
        // Each row starts from an open drawer; the slide after the tap lets the drawer finish
        // closing before it is checked.
        for ((row, screen) in rows) {
            openDrawer(main)
            header.findViewById<View>(row).performClick()
            slideDrawer(main)
            assertOpened(main, screen)
            assertFalse(drawer(main).isDrawerOpen(GravityCompat.START))
        }
    }

    @Test
    fun backClosesTheDrawerFirstThenAsksBeforeExiting() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openDrawer(main)
        main.onBackPressed()
        slideDrawer(main)
        assertFalse(drawer(main).isDrawerOpen(GravityCompat.START))
        assertNull("exit sheet shown while the drawer was open", ShadowDialog.getLatestDialog())

        // With the drawer shut, back shows a BottomSheetDialog; CancelBtn dismisses it and the
        // activity stays open.
        main.onBackPressed()
        val cancelSheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(cancelSheet.isShowing)
        cancelSheet.findViewById<View>(R.id.CancelBtn)!!.performClick()
        assertFalse(cancelSheet.isShowing)
        assertFalse(main.isFinishing)

        // A further back shows a new sheet, and its exitBtn finishes the activity.
        main.onBackPressed()
        val exitSheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        exitSheet.findViewById<View>(R.id.exitBtn)!!.performClick()
        assertFalse(exitSheet.isShowing)
        assertTrue(main.isFinishing)
    }

    @Test
    fun permissionAlreadyGrantedGoesHomeWithoutAsking() {
        // The permission is granted before the activity is built; a null lastRequestedPermission
        // then shows that the tap went to MainActivity without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.tvRequestPermission).performClick()
        settle()
        assertNull(shadowOf(screen).lastRequestedPermission)
        assertOpened(screen, MainActivity::class.java)
    }

    @Test
    fun permissionDeniedStaysThenGrantedGoesHome() {
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val ask = screen.findViewById<View>(R.id.tvRequestPermission)

        ask.performClick()
        answerCameraRequest(screen, PackageManager.PERMISSION_DENIED)
        // A denial starts nothing and leaves the screen open.
        assertNull("left after a denial", shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)

        settle(700) // past the tap debounce
        ask.performClick()
        answerCameraRequest(screen, PackageManager.PERMISSION_GRANTED)
        assertOpened(screen, MainActivity::class.java)
    }

    /** Answers the system permission dialog the way Android does, through the activity's result. */
    private fun answerCameraRequest(screen: Activity, result: Int) {
        // The request appears as a started intent with the platform's request-permissions action.
        // The test checks that it named only CAMERA, then sends the answer back through
        // receiveResult with RESULT_OK, the way Android delivers permission results to the
        // activity.
        val dialog = shadowOf(screen).nextStartedActivity
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", dialog.action)
        val names = dialog.getStringArrayExtra("$EXTRA.REQUEST_PERMISSIONS_NAMES")!!
        assertEquals(listOf(Manifest.permission.CAMERA), names.toList())
        val answer = Intent().putExtra("$EXTRA.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("$EXTRA.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result))
        shadowOf(screen).receiveResult(dialog, Activity.RESULT_OK, answer)
        settle()
    }

    private companion object {
        /**
         * Prefix of the extras that carry the requested permission names and their results.
         */
        const val EXTRA = "android.content.pm.extra"
    }
}
