/*
 * Keeps a list of handle strings in memory and mirrors it as a JSON array under the
 * "autoHandlesServed" preference key. The constructor restores the list once, add appends and
 * rewrites the whole array, clear empties both, and toArray hands callers a new array. Memory and
 * preferences stay in step only through these methods.
 */
package com.netflix.nfgsdk.internal.playeridentity

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.identity.IdentityAgent

/**
 * Keeps the list of served auto handles, persisted as JSON in preferences.
 */
internal class AutoHandleStorage (private val context: Context, private val eventContextProvider: IdentityAgent) {
    /**
     * Starts empty, so a missing preference or a failed decode leaves no handles.
     */
    private var handles : ArrayList<String> = ArrayList()

    init {
        val listStr = PreferenceUtils.getStringPref(context, "autoHandlesServed", null)

        listStr?.let {
            try {
                // Decode stored handles from preferences
                val objectType = HandleListType().type
                // A malformed stored string throws here and is handled by the catch below.
                handles = GsonProvider.getGson().fromJson(listStr, objectType)
            }
            catch (ex: Exception) {
                Log.error("nf_identity_autoHandle_storage", "error restoring stored handles", ex)
                // The failure is logged and reported as an identity error event; the list stays
                // empty and the bad stored string is left in place.
                Logger.logEvent(ErrorOccurred(null, ErrorType.identity, null,
                    ErrorDetails("error restoring stored handles",
                        StatusCode.OK.getValue().toString(),
                        false, ex.stackTraceToString(), null
                    ),
                    eventContextProvider.getEventContext(), NetflixPlatformProvider.getGameSdkType(), null))
            }
        }
    }

    fun clear() {
        handles.clear()
        // With null stored, the next construction finds nothing to restore.
        PreferenceUtils.putStringPref(context, "autoHandlesServed", null)
    }

    fun add(handle: String) {
        // Blank or whitespace-only handles are dropped without touching preferences.
        if (handle.isBlank())
            return

        handles.add(handle)

        // The full list is serialized each time, e.g. adding "b" to ["a"] stores ["a","b"];
        // duplicates are kept.
        val json = GsonProvider.getGson().toJson(handles)

        PreferenceUtils.putStringPref(context, "autoHandlesServed", json)
        Log.debug("nf_identity_autoHandle_storage","stored to pref: $json" )
    }

    fun toArray() : Array<String> {
        return handles.toTypedArray()
    }

    companion object
}
