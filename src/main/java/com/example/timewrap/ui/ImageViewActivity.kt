/*
 * Shows one saved file full screen. The file's path comes from the launching intent's "uri" extra.
 * If the extension is mp4, the file plays in the VideoView; otherwise Coil loads it into the
 * ImageView. Remote ad settings then decide whether a small native ad is shown or the ad area is
 * hidden. onResume repeats the mp4 check, so the video source is set and started again each time
 * the screen returns.
 */
package com.example.timewrap.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.example.timewrap.R
import com.example.timewrap.ads.NativeAdsHelper
import com.example.timewrap.ads.remote_config.RemoteClient
import com.example.timewrap.databinding.ActivityImageViewBinding
import com.example.timewrap.utils.onSingleClick
import com.example.timewrap.utils.setVisibilityGone
import java.io.File

class ImageViewActivity : AppCompatActivity() {
    private val binding: ActivityImageViewBinding by lazy { ActivityImageViewBinding.inflate(layoutInflater) }
    /**
     * Raw path string from the intent; onResume dereferences it with !!, so the "uri" extra must
     * be present.
     */
    private var uri: String? = null
    var file: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        uri = intent.extras?.getString("uri")
        if (uri != null)
            file = File(uri!!)
        // The comparison is case-sensitive, so "clip.MP4" takes the image branch.
        if (file?.extension == "mp4") {
            binding.includedToolbar.tvToolbarTitle.text = "Video View"
            initVideo()
            binding.videoView.visibility = View.VISIBLE
            binding.ivImageView.visibility = View.GONE
        } else {
            binding.includedToolbar.tvToolbarTitle.text = "Image View"
            binding.videoView.visibility = View.GONE
            binding.ivImageView.visibility = View.VISIBLE
        }

        binding.includedToolbar.apply {
            premiumIV.setVisibilityGone()
            ivToolbarBack.onSingleClick { onBackPressed() }

            // Runs for both branches; for a video the image view is already gone, so the load is
            // not visible.
            binding.ivImageView.load(file)
        }

        //for Ad
        val remoteAdSettings = RemoteClient.getRemoteAdSettings()
        // The ad shows only when settings exist and savedImageNativeID is true; every other case
        // hides the ad root.
        if (remoteAdSettings != null) {
            if (remoteAdSettings.savedImageNativeID.value){
                NativeAdsHelper(this).setNativeAd(
                    binding.adLayout.rootLayout,
                    binding.adLayout.splashShimmer,
                    binding.adLayout.nativeAdContainerView,
                    R.layout.small_native_ad,
                    getString(R.string.saved_images_native_ad)
                )
            }else{
                binding.adLayout.rootLayout.setVisibilityGone()
            }
        } else {
            binding.adLayout.rootLayout.setVisibilityGone()
        }
    }

    private fun initVideo() {
        val uri: Uri = Uri.parse(file?.path)
        binding.videoView.setVideoURI(uri)
        binding.videoView.requestFocus()
        // Playback begins as soon as the source is set, with no prepared-listener wait.
        binding.videoView.start()
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate on first launch, so initVideo is called twice then.
        file = File(uri!!)
        if (file!!.extension == "mp4") {
            binding.includedToolbar.tvToolbarTitle.text = "Video View"
            initVideo()
            binding.videoView.visibility = View.VISIBLE
            binding.ivImageView.visibility = View.GONE
        } else {
            binding.includedToolbar.tvToolbarTitle.text = "Image View"
            binding.videoView.visibility = View.GONE
            binding.ivImageView.visibility = View.VISIBLE
        }
    }
}
