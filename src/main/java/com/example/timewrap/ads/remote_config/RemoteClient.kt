package com.example.timewrap.ads.remote_config

import android.content.Context
import android.util.Log
import com.example.timewrap.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException

object RemoteClient {

    private var remoteAdSettings: RemoteAdSettings? = null

    /**
     * The settings of the last fetch: null before any fetch and after a failed one.
     */
    fun getRemoteAdSettings(): RemoteAdSettings? = remoteAdSettings

    /**
     * Fetches and activates remote config, then parses the JSON under the key named by
     * R.string.remote_config. onComplete runs on the main thread after success or failure.
     */
    fun fetchRemoteAdSettings(context: Context, onComplete: () -> Unit) {
        val key = context.getString(R.string.remote_config)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            remoteAdSettings = if (task.isSuccessful) {
                parse(remoteConfig.getString(key))
            } else {
                Log.e("RemoteClient", "Remote config fetch failed", task.exception)
                null
            }
            onComplete()
        }
    }

    /**
     * An empty or malformed value gives null, the same as a failed fetch.
     */
    private fun parse(json: String): RemoteAdSettings? {
        return try {
            Gson().fromJson(json, RemoteAdSettings::class.java)
        } catch (e: JsonParseException) {
            Log.e("RemoteClient", "Remote config value is not valid JSON", e)
            null
        }
    }
}
