/*
 * Checks the launch path. The Application is ApplicationClass; the launcher activity named by the
 * manifest starts with its progress bar hidden and its start button shown; and a tap on that
 * button starts PermissionActivity. Koin is stopped after the test because its global context
 * outlives the Robolectric application of a single test.
 */
package com.example.timewrap

import android.app.Activity
import android.os.Looper
import android.view.View
import com.example.timewrap.ui.PermissionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun launcherStartsAndItsButtonOpensPermission() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ApplicationClass)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        // Drains posted work so the launcher screen has left its loading state before visibilities
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()

        val start = splash.findViewById<View>(R.id.btnStartedSplash)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.pbLoading).visibility)
        assertEquals(View.VISIBLE, start.visibility)
        start.performClick()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, next.component!!.className)
    }
}
