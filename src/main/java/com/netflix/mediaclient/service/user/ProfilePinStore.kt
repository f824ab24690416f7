package com.netflix.mediaclient.service.user

import android.content.Context

/**
 * Keeps the PIN last entered for each PIN-locked profile, by profile GUID, so a locked profile
 * can be selected again while offline.
 */
class ProfilePinStore(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getPin(profileGuid: String?): String? =
        profileGuid?.let { prefs.getString(it, null) }

    /**
     * A null PIN forgets the profile's PIN.
     */
    fun putPin(profileGuid: String, pin: String?) {
        prefs.edit().apply {
            if (pin == null) remove(profileGuid) else putString(profileGuid, pin)
        }.apply()
    }

    companion object {
        private const val PREFS_NAME = "nf_profile_pins"
    }
}
