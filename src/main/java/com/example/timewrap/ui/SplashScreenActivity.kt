/*
 * Sets up two independent paths in onCreate over one lazily inflated binding. The first is the
 * remote fetch, whose callback swaps the loading indicator for the start button. The second is the
 * button's click, which moves on to PermissionActivity.
 */
package com.example.timewrap.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.timewrap.ads.remote_config.RemoteClient
import com.example.timewrap.databinding.ActivitySplashScreenBinding
import com.example.timewrap.utils.onSingleClick
import com.example.timewrap.utils.openActivity
import com.example.timewrap.utils.setViewVisibility
import com.example.timewrap.utils.setVisibilityGone

/**
 * Launcher: fetches the remote settings while pbLoading shows, then offers the start button.
 */
class SplashScreenActivity : AppCompatActivity() {
    private val binding: ActivitySplashScreenBinding by lazy {
        ActivitySplashScreenBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The callback also runs after a failed fetch, so the button appears either way and later
        // screens may find null settings.
        RemoteClient.fetchRemoteAdSettings(this) {
            binding.pbLoading.setVisibilityGone()
            binding.btnStartedSplash.setViewVisibility()
        }

        binding.btnStartedSplash.onSingleClick {
            openActivity(PermissionActivity::class.java)
            // Finishing keeps Back from returning to the splash.
            finish()
        }
    }
}
