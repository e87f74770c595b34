/*
 * Exercises SavedImagesActivity against real files. setUp writes two pictures into the app's
 * private "imageDir" folder and a five-byte c.mp4 into "VideoDirectory". Each test then opens the
 * screen, waits for the background folder walk to fill the grid, and checks the tabs, the blank
 * message, delete, share and the viewer. The grid is measured and laid out by hand so that its
 * view holders exist, and a row is found by its displayed file name. Global flags and remote
 * settings are reset before each test, and Koin is stopped after it.
 */
package com.example.timewrap

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.example.timewrap.ads.remote_config.RemoteClient
import com.example.timewrap.ui.ImageViewActivity
import com.example.timewrap.ui.saved_images.SavedImagesActivity
import com.example.timewrap.ui.saved_images.adapter.SavedImagesAdapter
import com.example.timewrap.utils.isVideo
import com.example.timewrap.utils.resumeCheck
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class SavedFilesTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var imageDir: File
    private lateinit var videoDir: File

    @Before
    fun setUp() {
        // These top-level flags persist across tests in the same process, so they are cleared here
        // before any screen reads them.
        isVideo = false
        resumeCheck = false
        // With the property cleared, the fetch has no settings file and fails, which leaves the ad
        // settings in their no-settings state. idle() lets its callback run before any screen
        // opens.
        System.clearProperty("timewrap.remoteConfig.file")
        RemoteClient.fetchRemoteAdSettings(app) {}
        idle()
        imageDir = ContextWrapper(app).getDir("imageDir", Context.MODE_PRIVATE)
        videoDir = ContextWrapper(app).getDir("VideoDirectory", Context.MODE_PRIVATE)
        // A real 8x6 RGB picture is encoded as JPEG and as PNG, so both files can be decoded later
        // by the viewer.
        val picture = BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB)
        ImageIO.write(picture, "jpg", File(imageDir, "a.jpg"))
        ImageIO.write(picture, "png", File(imageDir, "b.png"))
        // Only the file's name and length matter here, for listing, sharing and the viewer's uri;
        // the bytes are never played.
        File(videoDir, "c.mp4").writeBytes(byteArrayOf(0, 0, 0, 24, 'f'.code.toByte()))
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits (bounded) for the IO folder walk and its post to Main. */
    private fun waitUntil(cond: () -> Boolean) {
        // This loops up to 1000 times, draining the main looper and then sleeping 10 ms, so it
        // waits about ten seconds before the final assert fails with its message.
        for (i in 0 until 1000) {
            idle()
            if (cond()) break
            Thread.sleep(10)
        }
        assertTrue("condition not met in time", cond())
    }

    private fun open(): SavedImagesActivity =
        Robolectric.buildActivity(SavedImagesActivity::class.java).setup().get()

    private fun grid(a: SavedImagesActivity) = a.findViewById<RecyclerView>(R.id.rvSavedImages)

    /** Lays the grid out so that every item has its view holder. */
    private fun holders(a: SavedImagesActivity): List<SavedImagesAdapter.ViewHolder> {
        val rv = grid(a)
        // An exact 900x1600 measure and layout makes the RecyclerView bind holders.
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder,
        // and the cast would then throw, so this only suits lists that fit that area.
        rv.measure(
            View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY)
        )
        rv.layout(0, 0, 900, 1600)
        return (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it) as SavedImagesAdapter.ViewHolder
        }
    }

    /**
     * Sorting keeps the assertions independent of the order in which the folder walk returns
     * files.
     */
    private fun names(a: SavedImagesActivity) =
        holders(a).map { it.binding.tvAdapterItem.text.toString() }.sorted()

    private fun holder(a: SavedImagesActivity, name: String) =
        holders(a).first { it.binding.tvAdapterItem.text.toString() == name }

    private fun showTab(a: SavedImagesActivity, index: Int, count: Int) {
        // Selecting a tab starts a new walk; waiting for the expected count avoids reading the
        // previous tab's list.
        a.findViewById<TabLayout>(R.id.tablayoutSavedImages).getTabAt(index)!!.select()
        waitUntil { grid(a).adapter!!.itemCount == count }
    }

    private fun chooseMenu(a: SavedImagesActivity, name: String, itemId: Int) {
        // Opens the row's overflow popup and then calls its click listener directly with the
        // chosen menu item, just as a tap on that item would.
        holder(a, name).binding.ivMoreAdapterItem.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
    }

    @Test
    fun eachTabListsItsOwnFolder() {
        val a = open()
        // The images tab comes first and holds a.jpg and b.png; c.mp4 must not appear there.
        waitUntil { grid(a).adapter!!.itemCount == 2 }
        assertEquals(listOf("a.jpg", "b.png"), names(a))
        assertEquals(View.GONE, a.findViewById<View>(R.id.tvBlank).visibility)
        showTab(a, 1, 1)
        assertEquals(listOf("c.mp4"), names(a))
        assertEquals(View.VISIBLE, holder(a, "c.mp4").binding.ivVideoThumb.visibility)
        showTab(a, 0, 2)
        assertEquals(listOf("a.jpg", "b.png"), names(a))
    }

    @Test
    fun switchingTabsDuringAWalkListsOnlyTheChosenFolder() {
        val a = open()
        showTab(a, 1, 1)
        // 2000 one-byte files make the image walk long, so the quick switch back to the videos tab
        // overlaps it. The test then checks that the late image result does not replace the video
        // list.
        repeat(2000) { File(imageDir, "p$it.jpg").writeBytes(byteArrayOf(0)) } // a longer walk
        val tabs = a.findViewById<TabLayout>(R.id.tablayoutSavedImages)
        tabs.getTabAt(0)!!.select()
        tabs.getTabAt(1)!!.select()
        waitUntil { grid(a).adapter!!.itemCount == 1 }
        // The extra 200 ms and a drain give a stale walk time to post its result before the final
        // check.
        Thread.sleep(200)
        idle()
        assertEquals(listOf("c.mp4"), names(a))
    }

    @Test
    fun returningWithANewVideoOnTheVideosTabListsIt() {
        val controller = Robolectric.buildActivity(SavedImagesActivity::class.java).setup()
        val a = controller.get()
        showTab(a, 1, 1)
        // Pausing, adding d.mp4 and setting both flags before resume drives the screen's
        // reload-on-return path while the videos tab is selected.
        controller.pause()
        File(videoDir, "d.mp4").writeBytes(byteArrayOf(0))
        isVideo = true
        resumeCheck = true
        controller.resume()
        waitUntil { grid(a).adapter!!.itemCount == 2 }
        assertEquals(listOf("c.mp4", "d.mp4"), names(a))
    }

    @Test
    fun emptyFolderShowsBlankMessage() {
        File(videoDir, "c.mp4").delete()
        val a = open()
        waitUntil { grid(a).adapter!!.itemCount == 2 }
        // The videos tab now lists nothing, so the test waits on the blank message instead of an
        // item count.
        a.findViewById<TabLayout>(R.id.tablayoutSavedImages).getTabAt(1)!!.select()
        waitUntil { a.findViewById<View>(R.id.tvBlank).visibility == View.VISIBLE }
        assertEquals(View.GONE, grid(a).visibility)
    }

    @Test
    fun deleteFromMenuRemovesFileAndItem() {
        val a = open()
        waitUntil { grid(a).adapter!!.itemCount == 2 }
        // Delete asks for confirmation first; the file goes, and the toast appears, only after the
        // yes button is clicked.
        chooseMenu(a, "a.jpg", R.id.delete_menu)
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing)
        confirm.findViewById<View>(R.id.btnYesDeleteDialog).performClick()
        idle()
        assertFalse(File(imageDir, "a.jpg").exists())
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast())
        waitUntil { grid(a).adapter!!.itemCount == 1 }
        assertEquals(listOf("b.png"), names(a))
    }

    @Test
    fun deletingLastVideoKeepsVideosTabAndShowsBlank() {
        val a = open()
        waitUntil { grid(a).adapter!!.itemCount == 2 }
        showTab(a, 1, 1)
        chooseMenu(a, "c.mp4", R.id.delete_menu)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYesDeleteDialog).performClick()
        // The screen must stay on the videos tab with an empty grid; switching back to images
        // would give a count of 2 and hide the blank message.
        waitUntil { a.findViewById<View>(R.id.tvBlank).visibility == View.VISIBLE }
        assertFalse(File(videoDir, "c.mp4").exists())
        assertEquals(0, grid(a).adapter!!.itemCount)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tvBlank).visibility)
    }

    private fun sharedUri(a: SavedImagesActivity, type: String): Uri {
        // Share goes through a chooser that wraps an ACTION_SEND. That intent carries a content
        // uri from the app's provider and the read-grant flag, so the receiving app can open a
        // file in private storage.
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(type, send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.example.timewrap.provider", uri.authority)
        return uri
    }

    /** The provider resolves the uri back to the file (name and size). */
    private fun assertResolvesTo(uri: Uri, file: File) {
        // Querying through the resolver checks that the provider maps the uri back to this exact
        // file, by display name and byte length.
        app.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(file.name, it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(file.length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }

    @Test
    fun shareSendsContentUriOfTheFile() {
        val a = open()
        waitUntil { grid(a).adapter!!.itemCount == 2 }
        chooseMenu(a, "b.png", R.id.share_menu)
        assertResolvesTo(sharedUri(a, "image/*"), File(imageDir, "b.png"))

        showTab(a, 1, 1)
        chooseMenu(a, "c.mp4", R.id.share_menu)
        assertResolvesTo(sharedUri(a, "video/*"), File(videoDir, "c.mp4"))
    }

    @Test
    fun tappingCardOpensViewerForImageAndVideo() {
        val a = open()
        waitUntil { grid(a).adapter!!.itemCount == 2 }
        // A tap on the card opens ImageViewActivity with the file path in the "uri" extra. The
        // same activity shows the ImageView for pictures and the VideoView for videos, hiding the
        // other one.
        holder(a, "a.jpg").binding.ccAdapter.performClick()
        val imageIntent = shadowOf(a).nextStartedActivity
        assertEquals(ImageViewActivity::class.java.name, imageIntent.component!!.className)
        assertEquals(File(imageDir, "a.jpg").path, imageIntent.getStringExtra("uri"))
        val imageView = Robolectric.buildActivity(ImageViewActivity::class.java, imageIntent).setup().get()
        val iv = imageView.findViewById<ImageView>(R.id.ivImageView)
        assertEquals(View.VISIBLE, iv.visibility)
        assertEquals(View.GONE, imageView.findViewById<View>(R.id.videoView).visibility)
        // Loading the picture into the ImageView is asynchronous, so the test waits for a drawable
        // rather than checking at once.
        waitUntil { iv.drawable != null }

        showTab(a, 1, 1)
        holder(a, "c.mp4").binding.ccAdapter.performClick()
        val videoIntent = shadowOf(a).nextStartedActivity
        assertEquals(File(videoDir, "c.mp4").path, videoIntent.getStringExtra("uri"))
        val videoView = Robolectric.buildActivity(ImageViewActivity::class.java, videoIntent).setup().get()
        val vv = videoView.findViewById<VideoView>(R.id.videoView)
        assertEquals(View.VISIBLE, vv.visibility)
        assertEquals(View.GONE, videoView.findViewById<View>(R.id.ivImageView).visibility)
        // The VideoView shadow only records the path it was given and its start call; nothing is
        // actually decoded or played.
        assertEquals(File(videoDir, "c.mp4").path, shadowOf(vv).videoURIString)
        assertEquals(ShadowVideoView.START, shadowOf(vv).currentVideoState)
    }
}
