/*
 * Keeps typed values in a private SharedPreferences file named "TinyDB", and every put writes
 * through apply(). apply() updates the in-memory copy at once, so a read in the same process sees
 * the value straight away, while the disk write happens in the background.
 */
package com.example.timewrap.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Small key-value store over the app's SharedPreferences; unset keys read as null, "", 0 or false.
 */
class TinyDB(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("TinyDB", Context.MODE_PRIVATE)

    /**
     * Unlike getString, this returns null rather than "" when the key has never been set.
     */
    fun getOutputCode(key: String): String? = preferences.getString(key, null)

    fun putOutputCode(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
