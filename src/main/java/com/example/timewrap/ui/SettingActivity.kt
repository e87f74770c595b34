/*
 * Builds the settings screen: a language spinner filled from a bundled JSON array, share, rate and
 * privacy rows, and an optional native ad. onCreate first parses the JSON into the parallel arrays
 * country and countryCode, then binds them to the spinner and restores the saved position, and
 * only afterwards attaches the selection listener. Choosing an item stores the code, display name
 * and position in TinyDB and calls switchLocale. Which ad layout is used depends on the remote
 * settings and the SDK level.
 */
package com.example.timewrap.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.example.timewrap.R
import com.example.timewrap.ads.NativeAdsHelper
import com.example.timewrap.ads.remote_config.RemoteClient
import com.example.timewrap.databinding.ActivitySettingBinding
import com.example.timewrap.utils.TinyDB
import com.example.timewrap.utils.onSingleClick
import com.example.timewrap.utils.openActivity
import com.example.timewrap.utils.openWebUrl
import com.example.timewrap.utils.rateUsDialog
import com.example.timewrap.utils.setVisibilityGone
import com.example.timewrap.utils.shareApp
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import org.json.JSONArray

class SettingActivity : BaseClass() {
    private val binding by lazy { ActivitySettingBinding.inflate(layoutInflater) }

    /**
     * Display names taken from the nativeName field; index i lines up with countryCode[i], so both
     * arrays must be filled together.
     */
    private lateinit var country: Array<String>
    var inputCode: String = ""
    private lateinit var countryCode: Array<String>
    var countryName: String = ""

    private val tinyDB by lazy { TinyDB(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSpinnerData()
        // Spinner position saved by the listener, used as the initial selection so the screen
        // reopens on the last chosen language.
        val checkValue = tinyDB.getInt("p2")

        setSpinnerAdapter(checkValue)

        // The listener is attached only after the stored selection has been applied
        Handler(Looper.getMainLooper()).postDelayed({
            setSpinnerListener()
        }, 500)

        binding.includedToolbar.tvToolbarTitle.text = getString(R.string.settings)
        binding.includedToolbar.ivToolbarBack.setOnClickListener {
            onBackPressed()
        }
        binding.includedToolbar.premiumIV.setVisibilityGone()

        binding.ccSettingShare.onSingleClick { shareApp() }
        binding.ccSettingRateApp.onSingleClick { rateUsDialog() }
        binding.ccSettingPrivacyPolicy.onSingleClick { openWebUrl("https://app-policy.example/privacy-policy.html") }


        // A null result and a false settingsNativeID both hide both ad containers; only a true
        // flag loads an ad.
        val settingAd = RemoteClient.getRemoteAdSettings()
        settingAd?.apply {
            if (settingsNativeID.value) {
                // API 27 and above gets the large layout and older versions the small one; each
                // init method hides the other container.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    initNativeLoadMedium()
                } else initNativeLoadSmall()
            } else {
                binding.adLayout.rootLayout.setVisibilityGone()
                binding.nativeAdLayoutMedium.root.setVisibilityGone()
            }
        } ?: run {
            binding.adLayout.rootLayout.setVisibilityGone()
            binding.nativeAdLayoutMedium.root.setVisibilityGone()
        }
    }

    /**
     * Shows the small ad container and hides the medium one, then passes its root, shimmer and
     * container views, the small layout and the ad unit string to NativeAdsHelper.
     */
    private fun initNativeLoadSmall() {
        binding.nativeAdLayoutMedium.root.visibility = View.GONE
        binding.adLayout.root.visibility = View.VISIBLE
        val nativeAdsHelper = NativeAdsHelper(this)
        nativeAdsHelper.setNativeAd(
            binding.adLayout.rootLayout,
            binding.adLayout.splashShimmer,
            binding.adLayout.nativeAdContainerView,
            R.layout.small_native_ad,
            getString(R.string.setting_native_ad)
        )
    }

    /**
     * Same as initNativeLoadSmall but with the medium container and the large layout.
     */
    private fun initNativeLoadMedium() {
        binding.nativeAdLayoutMedium.root.visibility = View.VISIBLE
        binding.adLayout.root.visibility = View.GONE
        val nativeAdsHelper = NativeAdsHelper(this)
        nativeAdsHelper.setNativeAd(
            binding.nativeAdLayoutMedium.rootLayout,
            binding.nativeAdLayoutMedium.splashShimmer,
            binding.nativeAdLayoutMedium.nativeAdContainerView,
            R.layout.large_native_ad,
            getString(R.string.setting_native_ad)
        )
    }

    private fun setSpinnerListener() {
        binding.spinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // position indexes both parallel arrays, e.g. position 3 gives countryCode[3] and
                // country[3].
                inputCode = countryCode[position]
                countryName = country[position]
                tinyDB.putOutputCode("outputCodeKey", inputCode)
                tinyDB.putString("int", country[position])
                // The position saved here is what onCreate reads back under the same key to
                // restore the selection.
                tinyDB.putInt("p2", position)
                parent?.getItemAtPosition(position)
                switchLocale(this@SettingActivity, inputCode)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }


    /**
     * Reads the raw resource byte by byte into memory, then parses it as a JSON array of objects
     * that each need nativeName and code.
     */
    private fun setSpinnerData() {
        val inputStream: InputStream = resources.openRawResource(R.raw.locale)
        val outputStream = ByteArrayOutputStream()
        var i: Int
        try {
            i = inputStream.read()
            while (i != -1) {
                outputStream.write(i)
                i = inputStream.read()
            }
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // ByteArrayOutputStream.toString() decodes the bytes with the platform default charset.
        val jsonFileString = outputStream.toString()
        try {
            val jsonArray = JSONArray(jsonFileString)
            // Both arrays are sized from the JSON length before filling, so their indices match
            // spinner positions.
            country = Array(jsonArray.length()) { "" }
            countryCode = Array(jsonArray.length()) { "" }
            for (l in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(l)
                val localDescription = jsonObject.getString("nativeName")
                val languageCode = jsonObject.getString("code")
                country[l] = localDescription
                countryCode[l] = languageCode
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The adapter shows country, so spinner position n corresponds to countryCode[n]; checkValue
     * selects the saved entry.
     */
    private fun setSpinnerAdapter(checkValue: Int) {
        try {
            val arrayAdapter =
                ArrayAdapter(this, R.layout.layout_spinner_items, country)
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_checked)
            binding.spinner.adapter = arrayAdapter
            binding.spinner.setSelection(checkValue)
        } catch (c: Exception) {
        }
    }

    /**
     * After the default back handling runs, MainActivity is opened explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        openActivity(MainActivity::class.java)
    }


}
