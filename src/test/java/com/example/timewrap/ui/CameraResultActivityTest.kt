/*
 * Checks CameraResultActivity's save path. A bitmap put in MainViewModel before launch is written
 * as a JPEG to the app's private imageDir after a tap on btnSaved. A success toast is shown, and
 * SavedImagesActivity opens as this screen finishes. Setup and teardown are as in
 * CameraActivityTest: the remote settings are fetched once with the property cleared, then the
 * shared dialog and Koin are reset.
 */
package com.example.timewrap.ui

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.example.timewrap.R
import com.example.timewrap.ads.remote_config.RemoteClient
import com.example.timewrap.ui.saved_images.SavedImagesActivity
import com.example.timewrap.utils.myDialog
import com.example.timewrap.viewmodel.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraResultActivityTest {

    @Before
    fun noRemoteSettings() {
        System.clearProperty("timewrap.remoteConfig.file")
        RemoteClient.fetchRemoteAdSettings(RuntimeEnvironment.getApplication()) {}
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        myDialog = null
        stopKoin()
    }

    @Test
    fun saveWritesAJpegToImageDirAndOpensTheSavedList() {
        val app = RuntimeEnvironment.getApplication()
        val colour = Color.rgb(200, 40, 90)
        // The model is filled before the activity is built, so the bitmap is there when the
        // activity is created; a flat colour makes any pixel a fair sample.
        KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java).resultBitmap =
            Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
        val dir = ContextWrapper(app).getDir("imageDir", Context.MODE_PRIVATE)
        // Files already in the folder are noted so the saved one can be told apart afterwards.
        val before = dir.listFiles()!!.toSet()
        val screen = Robolectric.buildActivity(CameraResultActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.btnSaved).performClick()
        assertFalse(myDialog!!.isShowing) // the first tap went through the interstitial chain
        var next: Intent? = null
        // The wait is in real time, not looper time, idling the main looper every 20 ms so results
        // posted to it run. It stops at the first started activity or after 10 seconds, and next!!
        // then fails the test if nothing opened.
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(screen).nextStartedActivity
        }
        assertEquals(SavedImagesActivity::class.java.name, next!!.component!!.className)
        assertTrue(screen.isFinishing)
        assertEquals(app.getString(R.string.save_successfully), ShadowToast.getTextOfLatestToast())

        // single() fails when the save made no new file or more than one.
        val saved = (dir.listFiles()!!.toSet() - before).single()
        assertTrue(saved.name, saved.name.endsWith(".jpg"))
        // Decoding shows the file is a readable image at the bitmap's own 48 x 64 size, with its
        // centre pixel within JPEG error of the colour.
        val jpeg = saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(48, jpeg.width)
        assertEquals(64, jpeg.height)
        assertTrue(nearColour(colour, jpeg.getPixel(24, 32)))
    }
}
