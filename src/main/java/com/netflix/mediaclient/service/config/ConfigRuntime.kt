package com.netflix.mediaclient.service.config

import android.content.Context
import com.google.gson.Gson
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery

/**
 * Holds the runtime config last fetched from the backend and keeps a copy in the app's
 * preferences, so a config is at hand from the start, before the first fetch of a session ends.
 */
internal class ConfigRuntime(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Null when nothing was fetched yet and nothing is cached.
     */
    @Volatile
    var runtimeConfig: NgpSdkConfigQuery.NgpSdkConfig? = readCached()
        private set

    fun update(config: NgpSdkConfigQuery.NgpSdkConfig) {
        runtimeConfig = config
        prefs.edit().putString(KEY_CONFIG, gson.toJson(config)).apply()
    }

    /**
     * Drops the config and its cached copy.
     */
    fun clear() {
        runtimeConfig = null
        prefs.edit().remove(KEY_CONFIG).apply()
    }

    /**
     * Goes back to the cached copy.
     */
    fun reset() {
        runtimeConfig = readCached()
    }

    private fun readCached(): NgpSdkConfigQuery.NgpSdkConfig? {
        val json = prefs.getString(KEY_CONFIG, null) ?: return null
        return try {
            gson.fromJson(json, NgpSdkConfigQuery.NgpSdkConfig::class.java)
        } catch (e: Exception) {
            logError("failed to read the cached runtime config", e)
            null
        }
    }

    companion object {
        private const val TAG = "nf_config_agent"
        private const val PREFS_NAME = "nf_sdk_runtime_config"
        private const val KEY_CONFIG = "runtime_config"

        fun logError(message: String, e: Throwable) {
            Log.error(TAG, e, message)
        }
    }
}
