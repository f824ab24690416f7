/*
 * Keeps an offline gameplay expiry time, in seconds, under one preference key and checks it
 * against the current clock. setOfflineExpiry writes the value that canContinueOffline later
 * reads, so the check passes only after an expiry has been stored.
 */
package com.netflix.nfgsdk.internal.game

import android.content.Context

import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceStore

import kotlin.time.DurationUnit
import kotlin.time.toDuration

private const val TAG = "GameOfflinePermissionProviderImpl"
private const val EXPIRY_DATE_KEY = "pref_ngp_offline_gameplay_expiry_date_seconds"

internal class GameOfflinePermissionProviderImpl(private val context: Context) :
    GameOfflinePermissionProvider {
    private val preferences by lazy {
        PreferenceStore(context)
    }

    override fun setOfflineExpiry(value: Double) {
        // toLong truncates toward zero, so 1700.9 is stored as 1700.
        preferences.putLong(EXPIRY_DATE_KEY, value.toLong())
    }

    override fun canContinueOffline(): Boolean {
        val expiryDate = preferences.getLong(EXPIRY_DATE_KEY)

        // A stored value of -1 is treated as having no expiry, and offline play is refused.
        if (expiryDate == -1L) {
            Log.write(TAG, "No expiry date found for offline token. Can't continue offline.")
            return false
        }

        // Converting milliseconds to whole seconds truncates, so 5999 ms becomes 5 s.
        val currentTimeInSeconds = Clock.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS).inWholeSeconds

        // The comparison is strict, so offline play is refused in the very second the expiry is
        // reached.
        return (currentTimeInSeconds < expiryDate)
            .also { Log.write(TAG, "Current time: $currentTimeInSeconds, expiry date: $expiryDate. Can continue offline: $it") }
    }

    companion object
}
