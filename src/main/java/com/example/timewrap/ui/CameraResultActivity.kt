/*
 * Preview screen shown after a camera capture. Depending on CameraActivity.isVideoRecording, it
 * shows either the captured bitmap held in the shared view model or plays the recorded video from
 * the model's file name. Saving a photo writes the bitmap on an IO coroutine, asks the media
 * scanner to index it, then opens the saved-images list. Delete returns to MainActivity. Both
 * buttons pass through a counter that shows an interstitial on alternate taps, and back clears the
 * recording flag before opening the saved list.
 */
package com.example.timewrap.ui

import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.timewrap.R
import com.example.timewrap.ads.NativeAdsHelper
import com.example.timewrap.ads.remote_config.RemoteClient
import com.example.timewrap.databinding.ActivityCameraResultBinding
import com.example.timewrap.ui.saved_images.SavedImagesActivity
import com.example.timewrap.utils.onSingleClick
import com.example.timewrap.utils.openActivity
import com.example.timewrap.utils.setVisibilityGone
import com.example.timewrap.utils.isVideo
import com.example.timewrap.utils.resumeCheck
import com.example.timewrap.utils.showInterstitial
import com.example.timewrap.utils.isOdd
import com.example.timewrap.utils.showToast
import com.example.timewrap.utils.saveToInternalStorage
import com.example.timewrap.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class CameraResultActivity : AppCompatActivity() {
    private val binding: ActivityCameraResultBinding by lazy {
        ActivityCameraResultBinding.inflate(layoutInflater)
    }
    /**
     * Resolved from Koin when the activity is constructed; it carries resultBitmap and fileName
     * from the capture screen.
     */
    val mViewModel: MainViewModel = get()
    /**
     * Starts at 1 and is only changed by showInterstitialCount, so taps on save and delete share
     * one alternation.
     */
    var count = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The native ad loads only when remote settings exist and cameraNativeID is on; in every
        // other case the ad container is hidden.
        if (RemoteClient.getRemoteAdSettings() != null) {
            RemoteClient.getRemoteAdSettings()?.apply {
                if (cameraNativeID.value) {
                    NativeAdsHelper(this@CameraResultActivity).apply {
                        setNativeAd(
                                binding.adLayout.rootLayout,
                                binding.adLayout.splashShimmer,
                                binding.adLayout.nativeAdContainerView,
                                R.layout.small_native_ad,
                                getString(R.string.camera_native_ad)
                        )
                    }
                } else {
                    binding.adLayout.rootLayout.setVisibilityGone()
                }
            }
        } else {
            binding.adLayout.rootLayout.setVisibilityGone()
        }
        if (CameraActivity.isVideoRecording) {
            // Video mode also sets the shared isVideo and resumeCheck flags; the photo branch
            // leaves them untouched.
            isVideo = true
            resumeCheck = true
            binding.includedToolbar.tvToolbarTitle.text = getString(R.string.save_video)
            binding.videoView.visibility = View.VISIBLE
            binding.iv.visibility = View.GONE
            initVideo()
        } else {
            binding.includedToolbar.tvToolbarTitle.text = getString(R.string.save_photo)
            binding.videoView.visibility = View.GONE
            binding.iv.visibility = View.VISIBLE
        }


        with(binding.includedToolbar) {
            ivToolbarBack.apply {
                onSingleClick {
                    onBackPressed()
                }
            }
            // This overwrites the title chosen above, so in video mode the toolbar reads
            // save_photo until onResume sets it back to save_video.
            tvToolbarTitle.text = getString(R.string.save_photo)

            premiumIV.setVisibilityGone()
        }

        // With a null bitmap the image view stays empty.
        mViewModel.resultBitmap?.let {
            binding.iv.setImageBitmap(it)
        }

        binding.btnSaved.apply {
            onSingleClick {
                showInterstitialCount {
                    // A video is not written here; the toast shows, then onBackPressed clears the
                    // recording flag and opens the saved list.
                    if (CameraActivity.isVideoRecording) {
                        showToast("Save Successfully")
                        onBackPressed()
                    } else {
                        CoroutineScope(Dispatchers.IO).launch {
                            if (mViewModel.resultBitmap!= null) {
                                // The path returned by saveToInternalStorage is handed to the
                                // media scanner as an image/jpg file, with no scan callback.
                                val result = saveToInternalStorage(this@CameraResultActivity,mViewModel.resultBitmap!!)
                                MediaScannerConnection.scanFile(
                                    this@CameraResultActivity,
                                    arrayOf(result),
                                    arrayOf("image/jpg"), null
                                )
                            }
                        }.invokeOnCompletion { cause ->
                            // The completion handler also runs after a failed or cancelled save,
                            // and not on the main thread, so UI work is posted back; the toast
                            // only follows a save that wrote a picture.
                            runOnUiThread {
                                openActivity(SavedImagesActivity::class.java)
                                finish()
                                if (cause == null && mViewModel.resultBitmap != null) {
                                    showToast(getString(R.string.save_successfully))
                                }
                            }

                        }
                    }

                }
            }
        }

        binding.btnDelete.apply {
            onSingleClick {

                // Delete only navigates to MainActivity; no bitmap or file is touched in this
                // code, but the tap still advances the ad counter.
                showInterstitialCount {
                    openActivity(MainActivity::class.java)
                    finish()
                }

            }
        }

    }


    override fun onBackPressed() {
        // Clearing the flag makes the next result screen start in photo mode; save-video also
        // reaches this path.
        if (CameraActivity.isVideoRecording) {
            CameraActivity.isVideoRecording = false
        }
        openActivity(SavedImagesActivity::class.java)
        finish()
    }

    /**
     * This also runs right after onCreate, so on first show the mode setup and initVideo run a
     * second time, which restores the video title.
     */
    override fun onResume() {
        super.onResume()

        if (CameraActivity.isVideoRecording) {
            binding.includedToolbar.tvToolbarTitle.text = getString(R.string.save_video)
            binding.videoView.visibility = View.VISIBLE
            binding.iv.visibility = View.GONE
            initVideo()
        } else {
            binding.includedToolbar.tvToolbarTitle.text = getString(R.string.save_photo)
            binding.videoView.visibility = View.GONE
            binding.iv.visibility = View.VISIBLE
        }
    }

    private fun initVideo() {
        // fileName is parsed as a URI string; playback starts at once with no media controller
        // attached.
        val videoPath = Uri.parse(mViewModel.fileName)
        val videoView = binding.videoView
        videoView.setVideoURI(videoPath)
        videoView.requestFocus()
        videoView.start()
    }

    // Shows an interstitial on every other call before running the action
    private fun showInterstitialCount(onAction: (() -> Unit)? = null) {
        // The counter is incremented before the test. The first tap takes count from 1 to 2, which
        // is even, so the ad shows and the action runs in its callback. The second tap makes it 3,
        // and the action runs directly.
        if (!(++count).isOdd()) {
            showInterstitial {
                onAction?.invoke()
            }
        } else {
            onAction?.invoke()
        }

    }
}
