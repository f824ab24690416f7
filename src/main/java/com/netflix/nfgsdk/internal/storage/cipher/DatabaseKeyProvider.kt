/*
 * Supplies a database passphrase stored under the given name in SecurePrefs, and creates and saves
 * a random key when none is found. Both load paths read the same prefs and turn any error into
 * null, so a failed read counts as a missing key and leads to a new one. hasValidKey only checks
 * for a non-empty stored value and never creates one.
 */
package com.netflix.nfgsdk.internal.storage.cipher

import android.content.Context
import com.netflix.mediaclient.Log
import android.util.Base64
import com.netflix.mediaclient.util.SecurePrefs
import java.security.SecureRandom

class DatabaseKeyProvider(
    private val context: Context,
    private val name: String
) {

    /**
     * Created on first use, so constructing the provider does not touch storage.
     */
    private val prefs by lazy {
        SecurePrefs(context)
    }
    private val useSecureStore = true

    private fun loadFromSecureStore(): String? {
        return try {
            prefs.getString(name)
        } catch (uncaught: Throwable) {
            Log.error(TAG, uncaught, "Failed to load MSL store from secure store")
            null
        }
    }

    private fun loadFromEncryptedPrefs(): String? {
        return try {
            prefs.getString(name)
        } catch (uncaught: Throwable) {
            Log.error(TAG, uncaught, "Failed to get from encrypted pref")
            null
        }
    }

    fun getKey(): CharArray {
        var value = if (useSecureStore) loadFromSecureStore() else loadFromEncryptedPrefs()

        // No valid stored key: generate a new random one and persist it
        if (value.isNullOrEmpty()) {
            // 32 random bytes encode to a 44-character Base64 string with no line breaks.
            val binary = ByteArray(32)
            SecureRandom.getInstanceStrong().nextBytes(binary)
            value = Base64.encodeToString(binary, Base64.NO_WRAP)
            if (useSecureStore) {
                // A failed write is only logged and the generated key is still returned, so a
                // later call may generate a different key.
                try {
                    prefs.putString(name, value)
                } catch (uncaught: Throwable) {
                    Log.error(TAG, uncaught, "Failed to load MSL store from secure store")
                }
            } else {
                try {
                    prefs.putString(name, value)
                } catch (uncaught: Throwable) {
                    Log.error(TAG, uncaught, "Failed to put in encrypted pref")
                }
            }
        }

        return value.toCharArray()
    }

    fun hasValidKey(): Boolean {
        return !(
            if (useSecureStore) loadFromSecureStore() else loadFromEncryptedPrefs()
        ).isNullOrEmpty()
    }

    companion object {
        private const val TAG = "nf_cloud_databaseKeyHandler"
    }
}
