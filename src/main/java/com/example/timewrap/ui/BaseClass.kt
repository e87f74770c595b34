/*
 * Base activity that applies a stored language code to the app resources whenever a subclass is
 * created. It can also switch the locale at runtime and restart into the settings screen. The
 * locale is set inside onCreate right after super, so a subclass must call super.onCreate before
 * it inflates views for them to pick up the stored language.
 */
package com.example.timewrap.ui

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.timewrap.utils.TinyDB
import java.util.Locale

open class BaseClass : AppCompatActivity() {

    /**
     * Lazy, so the store is only built on first use in onCreate, once the activity context exists.
     */
    private val tinyDB: TinyDB by lazy { TinyDB(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocalizationAppStart()
    }

    private fun setLocalizationAppStart() {

        // With no stored code, myLocale stays null and is passed on to setLocale as is.
        val languageCode: String? = tinyDB.getOutputCode("outputCodeKey")
        val myLocale = languageCode?.let { Locale(it) }
        val res: Resources = this.resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.setLocale(myLocale)
        res.updateConfiguration(conf, dm)
    }

    fun switchLocale(activity: Activity?, code: String) {
        // A null activity makes the whole call do nothing, including the restart.
        if (activity != null) {
            val locale = Locale(code)
            val resources = activity.resources
            val displayMetrics = resources.displayMetrics
            val configuration = resources.configuration
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, displayMetrics)
            // Starts SettingActivity in a fresh task and clears the back stack, so every screen is
            // rebuilt with the new locale; finish and the zero transition hide the restart.
            val intent = Intent(applicationContext, SettingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
            overridePendingTransition(0, 0);
        }

    }
}
