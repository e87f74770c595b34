/*
 * Drives CameraActivity under Robolectric, feeding it synthetic camera frames one at a time and
 * checking what it hands to MainViewModel and CameraResultActivity. Each test starts the activity
 * with the camera permission granted, taps controls, feeds frames and idles the main looper so
 * posted work runs before asserting. captureScans checks that each frame fills its own two-pixel
 * strip of the 480 x 640 result, in either direction. The other tests cover the countdown timer,
 * video recording and the back dialog. Setup clears the remote settings property and fetches once;
 * teardown resets shared static state and stops Koin.
 */
package com.example.timewrap.ui

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import com.example.timewrap.R
import com.example.timewrap.ads.remote_config.RemoteClient
import com.example.timewrap.utils.myDialog
import com.example.timewrap.viewmodel.MainViewModel
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder
import java.time.Duration
import kotlin.math.abs

/** Colours within a JPEG round trip's error of each other. */
fun nearColour(expected: Int, actual: Int) =
    listOf(24, 16, 8, 0).all { abs((expected shr it and 255) - (actual shr it and 255)) <= 12 }

/**
 * YuvJpegShadow takes over YuvImage's JPEG compression so frames turned into bitmaps carry pixels,
 * and native graphics mode gives Bitmaps actual pixel data for the colour checks to read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [YuvJpegShadow::class])
class CameraActivityTest {
    /**
     * These are getters, not stored values: each access looks up the main looper's shadow and the
     * current Koin MainViewModel, so no test keeps a model from a context that an earlier tearDown
     * stopped.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val model get() = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)

    @Before
    fun noRemoteSettings() {
        // The fetch runs with the property cleared, then the idle finishes anything it posted to
        // the main looper before any activity starts.
        System.clearProperty("timewrap.remoteConfig.file")
        RemoteClient.fetchRemoteAdSettings(RuntimeEnvironment.getApplication()) {}
        looper.idle()
    }

    @After
    fun tearDown() {
        // isVideoRecording and myDialog are static state that outlives the activity, so each is
        // reset; stopKoin ends the global Koin context so the next test can start one again.
        CameraActivity.isVideoRecording = false
        myDialog = null
        stopKoin()
    }

    private fun start(): CameraActivity {
        // The permission is granted before the activity is built so its checks at creation already
        // see it; setup() takes it through create, start and resume, and the idle runs what those
        // posted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        return Robolectric.buildActivity(CameraActivity::class.java).setup().get().also { looper.idle() }
    }

    /** One camera frame of this scene (stretched to 480 x 640 by the stand-in). */
    private fun feed(scene: Bitmap) {
        // feedFrame must answer 1 for the frame to count; idling then runs what the frame posted
        // to the main looper before the next frame is fed.
        assertEquals(1, ProcessCameraProvider.feedFrame(scene))
        looper.idle()
    }

    /**
     * A 1 x 1 picture stretched to the whole frame, so every pixel of the frame has this colour.
     */
    private fun feed(color: Int) = feed(Bitmap.createBitmap(intArrayOf(color), 1, 1, Bitmap.Config.ARGB_8888))

    /** Frame i of n: red rises and green falls with time; blue tells neighbouring frames and the halves apart. */
    private fun shade(i: Int, n: Int, half: Int) =
        Color.rgb(i * 255 / n, 255 - i * 255 / n, half * 155 + i % 2 * 100)

    /** Frame i's scene: two halves, left and right (RIGHT) or top and bottom (DOWN). */
    private fun scene(i: Int, n: Int, down: Boolean) = Bitmap.createBitmap(
        intArrayOf(shade(i, n, 0), shade(i, n, 1)), if (down) 1 else 2, if (down) 2 else 1, Bitmap.Config.ARGB_8888)

    /** Waits for the bg_view_recorder thread, then gives the activity's recorder. */
    private fun recorder(camera: CameraActivity): MediaRecorder {
        // Reads a private field of the activity by reflection; a renamed field fails here with
        // NoSuchFieldException.
        fun field(name: String) =
            CameraActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(camera)
        // Idling the worker handler's own looper runs what was posted to it, so the recorder is
        // set up before it is read; a null recorder fails the test.
        shadowOf((field("mWorkerHandler") as Handler).looper).idle()
        return field("mViewRecorder") as MediaRecorder? ?: throw AssertionError("no recorder")
    }

    private fun assertOpensResult(camera: CameraActivity) {
        // nextStartedActivity removes the intent it returns, so a later call sees only a later
        // start; component!! fails on an intent with no explicit component.
        val next = shadowOf(camera).nextStartedActivity
        assertEquals(CameraResultActivity::class.java.name, next.component!!.className)
        assertTrue(camera.isFinishing)
    }

    private fun captureScans(down: Boolean) {
        val camera = start()
        // One tap on ivDirection switches the scan from rightward to downward.
        if (down) camera.findViewById<View>(R.id.ivDirection).performClick()
        camera.findViewById<View>(R.id.ivCapture).performClick()
        // At 2 pixels per frame, 240 frames fill the 480 columns and 320 frames fill the 640 rows.
        val frames = if (down) 320 else 240
        for (i in 0 until frames) feed(scene(i, frames, down))
        // Feeding every strip's frame is not enough to open the result.
        assertNull(shadowOf(camera).nextStartedActivity)
        feed(Color.BLACK) // the frame after the last strip ends the capture
        assertOpensResult(camera)

        val result = model.resultBitmap!!
        assertEquals(480, result.width)
        assertEquals(640, result.height)
        // The cross positions sit at a quarter and three quarters of the other side, one inside
        // each half of the scene.
        val across = if (down) listOf(120, 360) else listOf(160, 480)
        // Frame i owns pixels 2i and 2i+1. In shade, blue differs by at least 55 between
        // neighbouring frames and between halves, well over nearColour's 12, while red and green
        // move about 1 per frame, so a strip placed one frame off fails.
        for (i in 0 until frames) for (p in 2 * i..2 * i + 1) for (a in across) {
            if (p == frames - 1 || p == frames) continue // JPEG blends the halves' edge
            // Strip i is frame i's own strip at p, from the scene's half p / frames (the front
            // lens's picture is mirrored left to right, as in a selfie).
            val half = if (down) p / frames else 1 - p / frames
            // Example for the rightward scan: p = 20 gives 20 / 240 = 0, so half 1, the scene's
            // right half, must show in column 20 at rows 160 and 480; downward, p is the row and a
            // the column.
            val pixel = if (down) result.getPixel(a, p) else result.getPixel(p, a)
            assertTrue("strip $i at $p, $a: " + Integer.toHexString(pixel), nearColour(shade(i, frames, half), pixel))
        }
    }

    @Test
    fun captureToTheRightPutsEachFrameInItsColumns() = captureScans(down = false)

    @Test
    fun captureDownwardsPutsEachFrameInItsRows() = captureScans(down = true)

    @Test
    fun timerHoldsTheScanUntilTheCountdownEnds() {
        val camera = start()
        // Going by the waits below, timer1's countdown ends between 2 and 3 seconds of looper
        // time; the frames fed before it ends must leave no trace, which the blue corners of the
        // result check.
        camera.findViewById<View>(R.id.timer1).performClick()
        camera.findViewById<View>(R.id.ivCapture).performClick()
        val counter = camera.findViewById<View>(R.id.tvCounter)
        assertEquals(View.VISIBLE, counter.visibility)
        looper.idleFor(Duration.ofSeconds(2))
        repeat(2) { feed(Color.RED) } // during the countdown: not scanned
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, counter.visibility)
        // 240 frames fill the 480 columns of the default rightward scan.
        repeat(240) { feed(Color.BLUE) }
        assertNull(shadowOf(camera).nextStartedActivity)
        feed(Color.BLACK)
        assertOpensResult(camera)
        val result = model.resultBitmap!!
        assertTrue(nearColour(Color.BLUE, result.getPixel(0, 0)))
        assertTrue(nearColour(Color.BLUE, result.getPixel(479, 639)))
    }

    @Test
    fun videoModeRecordsAnMp4WhileScanning() {
        val camera = start()
        // Tab 1 switches the screen to video mode.
        camera.findViewById<TabLayout>(R.id.tablayoutSelect).getTabAt(1)!!.select()
        camera.findViewById<View>(R.id.ivCapture).performClick()
        val recorder = shadowOf(recorder(camera))
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.state)
        // getDir gives the app's private directory of this name; the file name must be digits
        // ending in .mp4 inside it, and the recorder must write to that same path.
        val dir = camera.getDir("VideoDirectory", Context.MODE_PRIVATE).path
        assertTrue(model.fileName, model.fileName.matches(Regex(Regex.escape(dir) + "/\\d+\\.mp4")))
        assertEquals(model.fileName, recorder.outputPath)

        // 240 strip frames plus one to end the capture; ending it also releases the recorder.
        repeat(241) { feed(Color.GRAY) }
        assertOpensResult(camera)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.state)
    }

    @Test
    fun videoModeWithATimerRecordsOnceTheCountdownEnds() {
        val camera = start()
        camera.findViewById<TabLayout>(R.id.tablayoutSelect).getTabAt(1)!!.select()
        camera.findViewById<View>(R.id.timer1).performClick()
        camera.findViewById<View>(R.id.ivCapture).performClick()
        // Three seconds covers the countdown; only then is the recorder read, after its worker
        // looper has been drained.
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder(camera)).state)
    }

    @Test
    fun backAsksFirstNoStaysYesLeaves() {
        val camera = start()
        val back = camera.findViewById<View>(R.id.btnBackCamera)
        back.performClick()
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals(camera.getString(R.string.do_you_want_to_discard),
            dialog.findViewById<TextView>(R.id.tvQuestion).text.toString())
        // No only dismisses the dialog; the activity keeps running.
        dialog.findViewById<View>(R.id.btnNo).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(camera.isFinishing)

        looper.idleFor(Duration.ofMillis(1300)) // past the back button's debounce
        back.performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnYes).performClick()
        looper.idle()
        assertFalse(dialog.isShowing)
        assertTrue(camera.isFinishing)
    }
}
