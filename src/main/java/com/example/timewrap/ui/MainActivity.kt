/*
 * The app's home screen: a drawer-based menu whose toolbar and drawer buttons open the camera,
 * saved-images, settings and subscription screens. Remote ad settings, read when the screen is
 * created, decide whether the premium icon and a native ad appear. Every navigation tap except
 * purchase goes through showInterstitialCount, so the main buttons and drawer rows share one
 * counter for alternating interstitials. Back presses close the drawer first and only then hand
 * off to the exit bottom sheet.
 */
package com.example.timewrap.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.view.GravityCompat

import com.example.timewrap.R
import com.example.timewrap.ads.NativeAdsHelper
import com.example.timewrap.ads.remote_config.RemoteClient
import com.example.timewrap.databinding.ActivityMainBinding
import com.example.timewrap.ui.saved_images.SavedImagesActivity
import com.example.timewrap.utils.exitBottomSheetHandling
import com.example.timewrap.utils.isAlreadyPurchased
import com.example.timewrap.utils.isOdd
import com.example.timewrap.utils.onSingleClick
import com.example.timewrap.utils.openActivity
import com.example.timewrap.utils.setVisibilityGone
import com.example.timewrap.utils.showInterstitial
import com.example.timewrap.utils.showToast

class MainActivity : BaseClass(), View.OnClickListener {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so the views exist
     * before any listener is attached.
     */
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Shared by all navigation taps from both the main buttons and the drawer. It is an instance
     * field, so it restarts at 1 whenever the activity is recreated.
     */
    var count =1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.includeToolbar.apply {
            ivToolbarBack.setImageResource(R.drawable.ic_drawer_icon)
            // The toolbar's back icon is reused as the drawer toggle, so it opens the start drawer
            // instead of navigating back.
            ivToolbarBack.setOnClickListener {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }

            tvToolbarTitle.setText(
                HtmlCompat.fromHtml(
                    "<small>Time</small> <br/> <font color=#1C1B1F>Warp</font> <font color=#8B60FE>Scan</font>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                ),
                TextView.BufferType.SPANNABLE
            )

            // The premium icon is shown only when settings exist, the purchase flag is on and the
            // user has not purchased; each of the other three cases hides it. This is checked once
            // in onCreate, so a purchase made later is not reflected until the screen is created
            // again.
            val settings = RemoteClient.getRemoteAdSettings()
            premiumIV.apply {
                if (settings != null) {
                    if (settings.purchase.value) {
                        if (!isAlreadyPurchased()) {
                            visibility = View.VISIBLE
                        } else {
                            setVisibilityGone()
                        }
                    } else {
                        setVisibilityGone()
                    }
                } else {
                    setVisibilityGone()
                }
            }
            premiumIV.onSingleClick {
                openActivity(SubscriptionActivity::class.java)
            }
        }
        binding.lvLiveCamera.onSingleClick {
            showInterstitialCount {
                openActivity(CameraActivity::class.java)
            }
        }

        binding.lvSavedImages.onSingleClick {
            showInterstitialCount {
                openActivity(SavedImagesActivity::class.java)
            }
        }

        binding.lvMoreSetting.onSingleClick {
            showInterstitialCount {
                openActivity(SettingActivity::class.java)
            }

        }
        // A missing settings object or a disabled native flag hides both ad containers, so no
        // empty ad space is left.
        val settings = RemoteClient.getRemoteAdSettings()
        if (settings != null) {
            if (settings.indexNativeID.value) {
                // API 27 (O_MR1) and newer get the large native layout; older versions get the
                // small one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    initNativeLoadMedium()
                } else {
                    initNativeLoadSmall()
                }
            } else {
                binding.adLayout.rootLayout.setVisibilityGone()
                binding.nativeAdLayoutMedium.rootLayout.setVisibilityGone()
            }
        } else {
            binding.adLayout.rootLayout.setVisibilityGone()
            binding.nativeAdLayoutMedium.rootLayout.setVisibilityGone()
        }

        // The drawer header holds the menu rows, so their clicks are routed to onClick below
        // instead of to separate lambdas.
        val headerLayout = binding.drawerNavigationView.getHeaderView(0)
        headerLayout.findViewById<View>(R.id.linearLayout5)
            .setOnClickListener(this)
        headerLayout.findViewById<View>(R.id.linearLayout6)
            .setOnClickListener(this)
        headerLayout.findViewById<View>(R.id.linearLayout7)
            .setOnClickListener(this)
        headerLayout.findViewById<View>(R.id.linearLayout8)
            .setOnClickListener(this)

        headerLayout.findViewById<TextView>(R.id.tvTitleDrawer).setText(
            HtmlCompat.fromHtml(
                "<small><font color=#1C1B1F>Time</font></small>" + " <br /> <font color=#1C1B1F>Warp</font>" + " <font color=#8B60FE>Scan</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ),
            TextView.BufferType.SPANNABLE
        )


    }

    private fun initNativeLoadSmall() {
        // Shows the small container and hides the medium one, so only one ad area takes up layout
        // space. It uses the same ad unit string as the medium variant and differs only in its
        // views and layout.
        binding.nativeAdLayoutMedium.root.visibility = View.GONE
        binding.adLayout.root.visibility = View.VISIBLE
        NativeAdsHelper(this).apply {
            setNativeAd(
                binding.adLayout.rootLayout,
                binding.adLayout.splashShimmer,
                binding.adLayout.nativeAdContainerView,
                R.layout.small_native_ad,
                getString(R.string.index_native_ad)
            )
        }
    }

    private fun initNativeLoadMedium() {
        // The mirror of initNativeLoadSmall: the medium container is shown, the small one is
        // hidden and the large layout is used.
        binding.nativeAdLayoutMedium.root.visibility = View.VISIBLE
        binding.adLayout.root.visibility = View.GONE
        NativeAdsHelper(this).apply {
            setNativeAd(
                binding.nativeAdLayoutMedium.rootLayout,
                binding.nativeAdLayoutMedium.splashShimmer,
                binding.nativeAdLayoutMedium.nativeAdContainerView,
                R.layout.large_native_ad,
                getString(R.string.index_native_ad)
            )
        }
    }

    override fun onBackPressed() {
        // With the drawer open, back only closes it. Otherwise exitBottomSheetHandling takes over,
        // and super.onBackPressed is not called here.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            exitBottomSheetHandling()
        }
    }


    override fun onClick(v: View?) {
        // Rows 5 to 8 open saved images, camera, settings and purchase respectively; any other id
        // falls through to closing the drawer.
        when (v!!.id) {
            R.id.linearLayout5 -> {
                showInterstitialCount {
                    openActivity(SavedImagesActivity::class.java)
                }
            }

            R.id.linearLayout6 -> {
                showInterstitialCount {
                    openActivity(CameraActivity::class.java)
                }
            }

            R.id.linearLayout7 -> {
                showInterstitialCount {
                    openActivity(SettingActivity::class.java)
                }
            }

            // Uses the same three-level check as the toolbar premium icon. Missing settings and a
            // disabled purchase flag both give the "Purchase not available" toast.
            R.id.linearLayout8 -> {
                val settings = RemoteClient.getRemoteAdSettings()
                if (settings != null) {
                    if (settings.purchase.value) {
                        if (!isAlreadyPurchased()) {
                            openActivity(SubscriptionActivity::class.java)
                        } else showToast("Already Purchase")
                    } else showToast("Purchase not available")
                } else showToast("Purchase not available")
            }
        }
        // Runs after every branch, so the drawer closes right away even while the chosen screen is
        // still waiting on the interstitial callback.
        binding.drawerLayout.close()
    }

    // Shows an interstitial before the action on every other call.
    private fun showInterstitialCount(onAction: (() -> Unit)? = null) {
        // The counter starts at 1, so the first call tests 2 and goes through showInterstitial,
        // the second tests 3 and runs the action directly, and so on. In the interstitial path the
        // action runs only from the callback passed to showInterstitial.
        count++
        if (!count.isOdd()) {
            this.showInterstitial {

                onAction?.invoke()
            }

        } else {
            onAction?.invoke()
        }
    }

}
