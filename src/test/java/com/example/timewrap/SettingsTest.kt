/*
 * Drives SettingActivity under Robolectric. Picking a language in the spinner stores it in the
 * "TinyDB" preferences, restarts the screen as a new, cleared task, and localizes activities
 * created afterwards. A second test checks that the share, privacy and rate buttons start the
 * expected intents. Preferences are cleared and the default Locale is saved before each test and
 * restored after it, because the language choice changes both.
 */
package com.example.timewrap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.example.timewrap.ads.remote_config.RemoteClient
import com.example.timewrap.ui.MainActivity
import com.example.timewrap.ui.PermissionActivity
import com.example.timewrap.ui.SettingActivity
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
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Uses the same file name as TinyDB, so the test reads and clears exactly what the app stores.
     */
    private val prefs get() = app.getSharedPreferences("TinyDB", Context.MODE_PRIVATE)
    private lateinit var defaultLocale: Locale

    @Before
    fun setUp() {
        defaultLocale = Locale.getDefault()
        prefs.edit().clear().commit()
        System.clearProperty("timewrap.remoteConfig.file")
        RemoteClient.fetchRemoteAdSettings(app) {}
        idle()
    }

    @After
    fun tearDown() {
        prefs.edit().clear().commit()
        Locale.setDefault(defaultLocale)
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun language(a: Activity) = a.resources.configuration.locales[0].language

    @Test
    fun choosingLanguageStoresItRestartsAndLocalizesLaterScreens() {
        val first = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Advances the main looper clock by 500 ms so the screen's delayed set-up runs before the
        // spinner is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        first.findViewById<Spinner>(R.id.spinner).setSelection(1)
        idle()

        // Position 1 stores three keys: the language code, the name shown in the spinner, and the
        // position. The restarted screen reads these back to preselect the same entry.
        assertEquals("es", prefs.getString("outputCodeKey", null))
        assertEquals("Español", prefs.getString("int", null))
        assertEquals(1, prefs.getInt("p2", -1))
        val restart = shadowOf(first).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, restart.component!!.className)
        // Masking with the two flags means any other flags on the restart intent do not affect the
        // check.
        assertEquals(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
            restart.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        assertTrue(first.isFinishing)
        // Robolectric's AbsSpinner shadow reports setSelection at once and the layout reports it
        // again; drop that second restart (a user's pick reports once).
        while (shadowOf(first).nextStartedActivity != null) Unit

        // Forget what the old screen put into the shared resources, as a new process would;
        // a screen outside BaseClass then stays English.
        val res = app.resources
        // Resets the shared resources to English so that the next checks do not inherit the locale
        // the old screen applied.
        res.updateConfiguration(Configuration(res.configuration).apply { setLocale(Locale.ENGLISH) }, res.displayMetrics)
        assertEquals("en", language(Robolectric.buildActivity(PermissionActivity::class.java).create().get()))

        // Reuses the captured restart intent so the new screen starts as the real restart would.
        // The 1000 ms advance lets it apply the stored language and preselect the spinner.
        val again = Robolectric.buildActivity(SettingActivity::class.java, restart).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals("es", language(again))
        assertEquals("Ajustes", again.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals(1, again.findViewById<Spinner>(R.id.spinner).selectedItemPosition)
        // Showing the stored choice must not restart the screen again.
        assertNull(shadowOf(again).nextStartedActivity)
        assertFalse(again.isFinishing)

        // MainActivity, opened later, also applies the stored code and comes up in Spanish.
        assertEquals("es", language(Robolectric.buildActivity(MainActivity::class.java).setup().get()))
    }

    @Test
    fun shareRateAndPrivacyStartTheirIntents() {
        val s = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The share text must equal this store link exactly, built from the application id.
        val store = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID

        s.findViewById<View>(R.id.ccSettingShare).performClick()
        val chooser = shadowOf(s).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(store, send.getStringExtra(Intent.EXTRA_TEXT))

        s.findViewById<View>(R.id.ccSettingPrivacyPolicy).performClick()
        val privacy = shadowOf(s).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://app-policy.example/privacy-policy.html", privacy.dataString)

        s.findViewById<View>(R.id.ccSettingRateApp).performClick()
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate.isShowing)
        // Yes in the rate dialog opens the market uri for the same application id and dismisses
        // the dialog.
        rate.findViewById<View>(R.id.btnYes).performClick()
        val market = shadowOf(s).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, market.dataString)
        assertFalse(rate.isShowing)
    }
}
