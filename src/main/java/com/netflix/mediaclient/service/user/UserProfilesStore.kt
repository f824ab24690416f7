package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps the account's profile list across restarts: a JSON array of each profile's JSON form
 * (UserProfileImpl's toString) in the preference the user manager restores it from.
 */
object UserProfilesStore {
    private const val TAG = "nf_userProfilesStore"
    private const val PREF_PROFILES = "useragent_userprofiles_data"

    /**
     * Stores [profiles]; null forgets the stored list.
     */
    @JvmStatic
    fun persistProfiles(context: Context, profiles: List<UserProfile>?) {
        if (profiles == null) {
            PreferenceUtils.removePref(context, PREF_PROFILES)
            return
        }
        val array = JSONArray()
        profiles.forEach { array.put(JSONObject(it.toString())) }
        PreferenceUtils.putStringPref(context, PREF_PROFILES, array.toString())
    }

    /**
     * The profiles stored by [persistProfiles]; null when [json] is empty or not a valid list.
     */
    @JvmStatic
    fun parseProfiles(json: String?): MutableList<UserProfile>? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            val array = JSONArray(json)
            MutableList<UserProfile>(array.length()) { UserProfileImpl(array.getJSONObject(it)) }
        } catch (e: JSONException) {
            Log.e(TAG, "Stored profiles can't be read: ${e.message}")
            null
        }
    }

    /**
     * A profile is incomplete while it still has to create the handle its account requires.
     */
    @JvmStatic
    fun isProfileIncomplete(profile: UserProfile?): Boolean = profile?.requiresHandleCreation() == true
}

/**
 * True when the profile's handle rules require a handle and the profile has none yet.
 */
fun UserProfile.requiresHandleCreation(): Boolean =
    handleConfiguration?.isHandleRequired == true && fullHandle.isNullOrEmpty()
