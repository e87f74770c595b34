/*
 * Lists the files saved in two private app directories, "imageDir" for tab 0 and "VideoDirectory"
 * for tab 1, in a three-column grid. Each fetch swaps in a new fileList, walks the directory on
 * the IO dispatcher into that list, then switches back to the main thread to toggle the blank
 * text, grid and native ad, and passes the list to the adapter. Item taps open a delete/share
 * popup or an image viewer. Viewing and confirmed deletes both go through a shared counter that
 * decides whether an interstitial runs first. onResume reloads a tab only when resumeCheck is set,
 * and uses isVideo to choose which.
 */
package com.example.timewrap.ui.saved_images

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.example.timewrap.R
import com.example.timewrap.ads.NativeAdsHelper
import com.example.timewrap.ads.remote_config.RemoteClient
import com.example.timewrap.data.DeleteDialogInterface
import com.example.timewrap.databinding.ActivitySavedImagesBinding
import com.example.timewrap.ui.ImageViewActivity
import com.example.timewrap.ui.saved_images.adapter.SavedImagesAdapter
import com.example.timewrap.utils.deleteDialog
import com.example.timewrap.utils.isOdd
import com.example.timewrap.utils.isVideo
import com.example.timewrap.utils.onSingleClick
import com.example.timewrap.utils.resumeCheck
import com.example.timewrap.utils.setVisibilityGone
import com.example.timewrap.utils.shareFile
import com.example.timewrap.utils.showInterstitial
import com.example.timewrap.utils.showToast
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class SavedImagesActivity : AppCompatActivity(), SavedImagesAdapter.OnItemClick, DeleteDialogInterface {
    private val binding: ActivitySavedImagesBinding by lazy {
        ActivitySavedImagesBinding.inflate(layoutInflater)
    }

    /**
     * Replaced by every fetch, so its identity marks the newest fetch. The delete handler also
     * removes from whatever list is current.
     */
    lateinit var fileList: ArrayList<File>
    private val savedImagesAdapter: SavedImagesAdapter by lazy {  SavedImagesAdapter(this) }
    /**
     * Starts at 1 and only grows, by one per call to showInterstitialCount. The first call checks
     * 2, the second 3, and so on.
     */
    var count: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        fileList = ArrayList()

        binding.includedToolbar.ivToolbarBack.onSingleClick {
           onBackPressed()
        }
        binding.includedToolbar.tvToolbarTitle.text = getString(R.string.saved_files)
        binding.includedToolbar.premiumIV.setVisibilityGone()

        binding.rvSavedImages.apply {
            // Three columns per row.
            layoutManager = GridLayoutManager(this@SavedImagesActivity, 3)
            hasFixedSize()
            adapter = savedImagesAdapter
        }

        // The ad is shown only when the remote settings exist and the flag's value is exactly
        // true. Missing settings or a null flag both hide the ad layout.
        val showNativeAd = RemoteClient.getRemoteAdSettings()?.savedImageNativeID?.value == true
        if (showNativeAd) {
            NativeAdsHelper(this).run {
                setNativeAd(
                    adLayout = binding.adLayout.rootLayout,
                    splashShimmer = binding.adLayout.splashShimmer,
                    adContainer = binding.adLayout.nativeAdContainerView,
                    layoutToPopulate = R.layout.small_native_ad,
                    nativeAdFlag = getString(R.string.saved_images_native_ad)
                )
            }
        } else {
            binding.adLayout.rootLayout.setVisibilityGone()
        }

        // The tab listener is attached afterwards and fires only on a later change, so the first
        // list has to be loaded here.
        fetchImages()

        binding.tablayoutSavedImages.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        fetchImages()
                    }
                    1 -> {
                        fetchVideos()
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    internal fun fetchImages() {
        fileList = ArrayList()
        fileList.clear()
        val wrapper = ContextWrapper(applicationContext)
        // getDir creates the directory if it does not exist, so the walk always has a root to
        // start from.
        var folder = wrapper.getDir("imageDir", Context.MODE_PRIVATE)
        // The walk fills its own list, so a walk still running for the other tab can't add to it.
        val files = fileList

        lifecycleScope.launch(Dispatchers.IO) {
            // walkTopDown also visits the root and any subfolders. The isDirectory check keeps
            // only files, including files in nested folders.
            folder.walkTopDown().forEach {
                if (!it.isDirectory) {
                    files.add(it)
                }
            }
        }.invokeOnCompletion {
            // invokeOnCompletion runs on whichever thread ended the job, so the view updates are
            // launched again on lifecycleScope, which uses the main thread.
            lifecycleScope.launch {
                // A newer fetch has replaced the list; its own walk shows it.
                if (files !== fileList) return@launch

                // An empty result hides both the grid and the ad layout and shows the blank
                // message instead.
                if (files.isEmpty()) {
                    binding.tvBlank.visibility = View.VISIBLE;
                    binding.rvSavedImages.visibility = View.GONE;
                    binding.adLayout.rootLayout.setVisibilityGone()
                } else {

                    // The flag is checked again so that an ad layout hidden by an earlier empty
                    // result comes back once files exist.
                    val showNativeAd =
                        RemoteClient.getRemoteAdSettings()?.savedImageNativeID?.value == true
                    if (showNativeAd) {
                        binding.adLayout.rootLayout.visibility = View.VISIBLE;
                    } else {
                        binding.adLayout.rootLayout.setVisibilityGone()
                    }

                    binding.tvBlank.visibility = View.GONE;
                    binding.rvSavedImages.visibility = View.VISIBLE;
                    savedImagesAdapter.updateList(files)
                }

            }
        }
    }

    internal fun fetchVideos() {
        fileList = ArrayList()
        fileList.clear()
        val wrapper = ContextWrapper(applicationContext)
        // Same flow as fetchImages, but over the video directory. Its result is guarded by the
        // same fileList identity check.
        var folder = wrapper.getDir("VideoDirectory", Context.MODE_PRIVATE)
        // The walk fills its own list, so a walk still running for the other tab can't add to it.
        val files = fileList

        lifecycleScope.launch(Dispatchers.IO) {
            folder.walkTopDown().forEach {
                if (!it.isDirectory) {
                    files.add(it)
                }
            }
        }.invokeOnCompletion {
            lifecycleScope.launch {
                // A newer fetch has replaced the list; its own walk shows it.
                if (files !== fileList) return@launch

                if (files.isEmpty()) {
                    binding.tvBlank.visibility = View.VISIBLE;
                    binding.rvSavedImages.visibility = View.GONE;
                    binding.adLayout.rootLayout.setVisibilityGone()
                } else {
                    val showNativeAd =
                        RemoteClient.getRemoteAdSettings()?.savedImageNativeID?.value == true
                    if (showNativeAd) {
                        binding.adLayout.rootLayout.visibility = View.VISIBLE;
                    } else {
                        binding.adLayout.rootLayout.setVisibilityGone()
                    }

                    binding.tvBlank.visibility = View.GONE;
                    binding.rvSavedImages.visibility = View.VISIBLE;
                    savedImagesAdapter.updateList(files)
                }

            }
        }
    }


    /**
     * The popup is anchored to the tapped view. The file and its adapter position are handed to
     * deleteDialog together with this activity as its DeleteDialogInterface.
     */
    override fun onClick(file: File, view: View, position: Int) {
        val popup = PopupMenu(this, view)
        popup.menuInflater.inflate(R.menu.save_images_menu, popup.menu)
        popup.setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener, PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.delete_menu -> {
                        deleteDialog(this@SavedImagesActivity, this@SavedImagesActivity, file, position)
                    }
                    R.id.share_menu -> {
                        shareFile(this@SavedImagesActivity, file, "Image")
                    }
                }
                // Returning true marks every menu click as handled, including ids that match
                // neither branch.
                return true
            }
        })
        // The condition holds only on releases above Q, that is API 30 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            popup.setForceShowIcon(true);
        }
        popup.show();
    }

    /**
     * Opening the viewer counts toward the interstitial alternation. The file path is passed under
     * the "uri" extra.
     */
    override fun onImageClick(file: File) {
        showInterstitialCount {
            val intent = Intent(this@SavedImagesActivity, ImageViewActivity::class.java)
            intent.putExtra("uri", file.path)
            startActivity(intent)
        }
    }

    /**
     * Cancelling the dialog leaves the list and the counter untouched.
     */
    override fun btnNoDeleteClick() {}

    /**
     * The counter advances before the deletion, so a confirmed delete can be delayed behind an
     * interstitial.
     */
    override fun btnYesDeleteClick(file: File, position: Int) {
        showInterstitialCount {
            // deleteRecursively returns false if any part could not be removed. In that case the
            // list is not edited and no toast appears.
            if (file.deleteRecursively()) {
                fileList.remove(file)
                savedImagesAdapter.updateList(fileList)
                showToast(getString(R.string.image_deleted))
            }
            // The tab is refetched whether or not the delete succeeded, and this replaces fileList
            // again. The check is case-sensitive: "MP4" or any other extension reloads the image
            // list.
            if (file.extension == "mp4") {
                fetchVideos()
            } else {
                fetchImages()
            }
        }
    }

    // Shows an interstitial before every other action, otherwise runs the action directly
    private fun showInterstitialCount(onAction: (() -> Unit)? = null) {
        // The interstitial branch runs when the parity check on the new value returns false. For
        // example, count 1 becomes 2 on the first call, and 3 on the second.
        if (!(++count).isOdd()) {
            showInterstitial {
                onAction?.invoke()
            }
        } else {
            onAction?.invoke()
        }
    }

    override fun onPause() {
        super.onPause()
        // After a pause, onResume reloads only if resumeCheck is set true again before it runs.
        resumeCheck = false
    }

    override fun onResume() {
        super.onResume()
        if (resumeCheck) {
            if (isVideo) {
                // Cleared so that a later resume falls back to reloading images unless the flag is
                // set again.
                isVideo = false
                // Selecting tab 1 reloads the list through the tab listener; an already selected
                // tab only counts as reselected, so it is fetched directly.
                val videoTab = binding.tablayoutSavedImages.getTabAt(1)
                if (videoTab?.isSelected == true) fetchVideos() else videoTab?.select()
            } else {
                // This refreshes the image list without changing which tab is selected.
                fetchImages()
            }
        }
    }
}
