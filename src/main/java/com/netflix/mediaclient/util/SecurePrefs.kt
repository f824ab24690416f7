/*
 * Stores and reads strings and longs in an encrypted SharedPreferences file that is opened on
 * first use. Each accessor catches any Throwable, logs it and returns a fallback. Callers
 * therefore get null, -1 or false instead of an exception.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.netflix.mediaclient.Log

/**
 * A utility component for retrieving and storing encrypted preferences.
 */
class SecurePrefs(private val context: Context) {

    /**
     * Creating the key and opening the file wait until the first get or put. Because Kotlin's
     * default lazy is synchronized, concurrent first calls share one instance.
     */
    private val prefs = lazy {
        createPreferences()
    }

    lateinit var sharedPreferences: SharedPreferences

    fun getString(key: String): String? {
        return try {
            prefs.value.getString(key, null)
        } catch (e: Throwable) {
            Log.diff(TAG, "Failed to get string preferences!", e)
            null
        }
    }

    fun putString(key: String, value: String?): Boolean {
        return try {
            // apply() writes asynchronously, so true means the edit was queued, not that it
            // reached disk.
            prefs.value.edit().putString(key, value).apply()
            true
        } catch (e: Throwable) {
            Log.diff(TAG, "Failed to save to string preferences!", e)
            false
        }
    }

    fun getLong(key: String): Long {
        return try {
            // -1 stands for both a missing key and a failure, so a stored -1 looks the same as
            // either.
            prefs.value.getLong(key, -1)
        } catch (e: Throwable) {
            Log.diff(TAG, "Failed to get long preferences!", e)
            -1
        }
    }

    fun putLong(key: String, value: Long): Boolean {
        return try {
            prefs.value.edit().putLong(key, value).apply()
            true
        } catch (e: Throwable) {
            Log.diff(TAG, "Failed to save to long preferences!", e)
           false
        }
    }

    private fun createPreferences(): SharedPreferences {
        // The AES256-GCM master key is fetched or created in the Android keystore. Key names are
        // then encrypted with AES256-SIV and values with AES256-GCM.
        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        return EncryptedSharedPreferences.create(
            "nfgsdk_encrypted_shared_prefs",
            masterKey,
            context.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    companion object {
        private const val TAG = "nf_securepref"
    }

}
