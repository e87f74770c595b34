/*
 * Sets up process-wide state at startup. It forces the light theme, starts Koin with a module
 * holding one shared MainViewModel, and initializes the AppLovin, Facebook Audience Network and
 * Google Mobile Ads SDKs. MultiDex is installed in attachBaseContext, which runs before onCreate.
 */
package com.example.timewrap

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.example.timewrap.ads.OpenApp
import com.example.timewrap.viewmodel.MainViewModel
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.MobileAds
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module

class ApplicationClass : Application(), LifecycleObserver {

    companion object {
        /**
         * Starts as null; nothing in this class assigns it.
         */
        var appOpen: OpenApp? = null
    }

    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        load()

        // An empty array sets no data-processing options for the Facebook Audience Network SDK.
        AdSettings.setDataProcessingOptions(arrayOf())
        initAdNetwork()

    }

    /**
     * Built when the object is constructed, so it already exists when load() passes it to Koin;
     * single means every get() of MainViewModel returns the same instance, with its argument
     * resolved from the graph.
     */
    val diModule = module {

        single {
            MainViewModel(get())
        }

    }

    fun load() {
        // startKoin may run only once per process, so load() must not be called a second time.
        startKoin {
            androidContext(this@ApplicationClass)
            androidLogger()
            loadKoinModules(listOf(diModule))

        }
    }

    private fun initAdNetwork() {
        // The mediation provider is set before initializeSdk so the SDK starts with MAX mediation.
        AppLovinSdk.getInstance(this).mediationProvider = AppLovinMediationProvider.MAX
        AppLovinSdk.initializeSdk(this)
        // AppLovin treats devices with these advertising IDs as test devices.
        AppLovinSdk.getInstance(this).settings.testDeviceAdvertisingIds = arrayListOf(
            "49e53bb9-8cda-46e7-9411-036b92d1c986",
            "684284ba-dd8d-4d8a-a433-3e884acb502a",
            "e6770685-ffaa-4a55-b5d4-adc4441eb21e",
            "b7e1cb4b-c29b-4a0b-89da-dd723ecf5fab",
            "96136b55-4642-4673-90f8-d506413787e9",
            "9d9d1cd0-d804-409f-8073-3133e353ca10",
            "5c219c30-25de-4cc0-a0b4-4f9c62435268",
            "db028e4e-c7ba-4481-b365-3265098ef0c3",
            "226ebd7e-de20-4b18-909d-8ae3181d3112"
        )

        MobileAds.initialize(this)


    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
