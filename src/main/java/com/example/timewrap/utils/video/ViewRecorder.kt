package com.example.timewrap.utils.video

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.View

/**
 * A MediaRecorder that records a View: from start() until stop(), reset() or release(), the view
 * is drawn at the video frame rate (snapshotted on the main thread, fitted into the video size) and
 * posted onto the recorder's input surface from a worker thread. A frame that cannot be drawn (no
 * surface, view not laid out, surface not lockable) is skipped, never thrown.
 */
class ViewRecorder : MediaRecorder() {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val frameLock = Any()
    private var recordedView: View? = null
    private var frameRate = 30
    private var videoWidth = 0
    private var videoHeight = 0
    private var frame: Bitmap? = null

    @Volatile
    private var drawing = false

    @Volatile
    private var inputSurface: Surface? = null
    private var workerThread: HandlerThread? = null

    fun setRecordedView(view: View) {
        recordedView = view
    }

    /** The view's frames can only come through a surface, so every source becomes SURFACE. */
    override fun setVideoSource(videoSource: Int) {
        super.setVideoSource(VideoSource.SURFACE)
    }

    override fun setVideoFrameRate(rate: Int) {
        super.setVideoFrameRate(rate)
        frameRate = rate
    }

    override fun setVideoSize(width: Int, height: Int) {
        super.setVideoSize(width, height)
        videoWidth = width
        videoHeight = height
    }

    override fun start() {
        super.start()
        startDrawing()
    }

    override fun stop() {
        stopDrawing()
        super.stop()
    }

    override fun reset() {
        stopDrawing()
        super.reset()
    }

    override fun release() {
        stopDrawing()
        super.release()
    }

    @Synchronized
    private fun startDrawing() {
        stopDrawing()
        inputSurface = try {
            surface
        } catch (e: Exception) {
            Log.w(TAG, "no input surface, nothing will be drawn", e)
            null
        }
        val thread = HandlerThread("ViewRecorder").apply { start() }
        val handler = Handler(thread.looper)
        workerThread = thread
        drawing = true
        handler.post(object : Runnable {
            override fun run() {
                if (!drawing) return
                if (inputSurface?.isValid == true) {
                    mainHandler.post { snapshot(handler) }
                }
                handler.postDelayed(this, 1000L / frameRate.coerceAtLeast(1))
            }
        })
    }

    @Synchronized
    private fun stopDrawing() {
        drawing = false
        val thread = workerThread ?: return
        workerThread = null
        thread.quit()
        if (Thread.currentThread() != thread) {
            try {
                thread.join(1000L)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
        inputSurface = null
    }

    /** Main thread: draws the view, fitted and centred, into the frame bitmap. */
    private fun snapshot(worker: Handler) {
        val view = recordedView ?: return
        if (!drawing || view.width == 0 || view.height == 0) return
        try {
            synchronized(frameLock) {
                val width = if (videoWidth > 0) videoWidth else view.width
                val height = if (videoHeight > 0) videoHeight else view.height
                val bitmap = frame?.takeIf { it.width == width && it.height == height }
                    ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { frame = it }
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.BLACK)
                val scale = minOf(width.toFloat() / view.width, height.toFloat() / view.height)
                canvas.translate((width - view.width * scale) / 2f, (height - view.height * scale) / 2f)
                canvas.scale(scale, scale)
                view.draw(canvas)
            }
            worker.post { present() }
        } catch (e: Exception) {
            Log.w(TAG, "frame skipped", e)
        }
    }

    /** Worker thread: puts the last frame onto the recorder's input surface. */
    private fun present() {
        val target = inputSurface ?: return
        if (!drawing) return
        try {
            val canvas = target.lockCanvas(null)
            try {
                synchronized(frameLock) {
                    frame?.let { canvas.drawBitmap(it, 0f, 0f, null) }
                }
            } finally {
                target.unlockCanvasAndPost(canvas)
            }
        } catch (e: Exception) {
            Log.w(TAG, "frame skipped", e)
        }
    }

    private companion object {
        const val TAG = "ViewRecorder"
    }
}
