/*
 * Gate screen that asks for a permission through requestPermission and, once it is granted, moves
 * on to the next screen. The user is sent to the subscription screen only when remote settings
 * exist, the purchase flag is on and nothing has been purchased yet; every other case opens
 * MainActivity.
 */
package com.example.timewrap.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.example.timewrap.ads.remote_config.RemoteClient
import com.example.timewrap.databinding.ActivityPermissionBinding
import com.example.timewrap.utils.isAlreadyPurchased
import com.example.timewrap.utils.onSingleClick
import com.example.timewrap.utils.openActivity
import com.example.timewrap.utils.requestPermission

class PermissionActivity : AppCompatActivity() {
    private val binding: ActivityPermissionBinding by lazy {
        ActivityPermissionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.tvRequestPermission.onSingleClick {
            this.requestPermission(this) {
                // When the result is false nothing happens, so the user stays on this screen and
                // can tap again.
                if (it) {
                    val settings = RemoteClient.getRemoteAdSettings()
                    if (settings != null) {
                        if (settings.purchase.value) {
                            if (!this.isAlreadyPurchased()) {
                                openActivity(SubscriptionActivity::class.java)
                            } else {
                                openActivity(MainActivity::class.java)
                            }
                        } else {
                            openActivity(MainActivity::class.java)
                        }
                    } else {
                        openActivity(MainActivity::class.java)
                    }
                }
            }
        }


    }
}
