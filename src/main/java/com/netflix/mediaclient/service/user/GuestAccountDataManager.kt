package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Manages storage and retrieval of guest account data using SharedPreferences.
 */
class GuestAccountDataManager {
    private val TAG = "nf_GuestAccountDataManager"
    private val PREFS_KEY = "useragent_guest_account_data"
    private val KEY_PLAYER_ID = "playerId"
    private val KEY_PROFILE_NAME = "profileName"
    private val KEY_AVATAR_URL = "avatarUrl"
    private val KEY_FULL_HANDLE = "fullHandle"
    private val KEY_AUTH_CODE = "authCode"
    private val KEY_PROFILE_GUID = "profileGuid"
    private val KEY_USER_CHOSE_GUEST = "userChoseGuestProgress"
    private val KEY_IN_TRANSFER = "isInTransferProcess"
    var guestAccountData: GuestAccountData? = null
        private set
    private var defaultTransferState = false
    private val defaultUserChoseGuest = true

    companion object {
        @Volatile
        private var instance: GuestAccountDataManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside the lock stops two threads from each creating one.
         */
        fun getInstance(): GuestAccountDataManager {
            return instance ?: synchronized(this) {
                instance ?: GuestAccountDataManager().also { instance = it }
            }
        }
    }

    /**
     * Loads the guest account data from SharedPreferences.
     * Creates a new GuestAccountData instance with the stored values.
     *
     * @param context The Android application context.
     * @return The loaded guest account data, or `null` if the data is missing or invalid.
     */
    private fun loadFromPreferences(context: Context): GuestAccountData? {
        val json = PreferenceUtils.getString(context, PREFS_KEY, null)
        // When this check holds for the stored string, nothing is parsed and the in-memory data is
        // left as it was.
        if (json.isNullOrEmpty()) {
            Log.set(TAG, "No guest account data found in preferences")
            return null
        }
        try {
            val obj = JSONObject(json)
            // optString gives an empty string for a missing key instead of throwing, so only
            // malformed JSON reaches the catch.
            val playerId = obj.optString(KEY_PLAYER_ID)
            // A missing or empty stored name is replaced by the localized guest name.
            val profileName = obj.optString(KEY_PROFILE_NAME).takeIf { !it.isNullOrEmpty() }
                ?: context.getString(R.string.guest_mode_guest_name)
            val avatarUrl = obj.optString(KEY_AVATAR_URL)
            val handle = obj.optString(KEY_FULL_HANDLE)
            val authCode = obj.optString(KEY_AUTH_CODE)
            val profileGuid = obj.optString(KEY_PROFILE_GUID)
            // Absent flags take the defaults: userChoseGuest true, inTransferProcess false. These
            // match what updateFromProfile gives a new record.
            val userChoseGuest = obj.optBoolean(KEY_USER_CHOSE_GUEST, defaultUserChoseGuest)
            val fromTransferProcess = obj.optBoolean(KEY_IN_TRANSFER, defaultTransferState)

            // A record without a player ID is dropped entirely, even when every other field
            // parsed.
            if (playerId.isNullOrEmpty()) {
                Log.set(TAG, "Player ID is missing in guest account data")
                return null
            }
            val restoredData = GuestAccountData(
                playerId = playerId,
                profileName = profileName,
                avatarUrl = avatarUrl,
                fullHandle = handle,
                authorizationCode = authCode,
                profileGuid = profileGuid,
                userChoseGuestProgress = userChoseGuest,
                isInTransferProcess = fromTransferProcess
            )
            // Memory is set here only on success. restoreFromPreferences then assigns the result
            // again, including null.
            guestAccountData = restoredData
            Log.set(TAG, "Loaded guest account data from preferences: ${guestAccountData?.copy(authorizationCode = null)}")
            return guestAccountData
        } catch (e: JSONException) {
            Log.diff(TAG, "Failed to parse guest account data from preferences", e)
            return null
        }
    }

    /**
     * Stores the guest account data in SharedPreferences.
     * Serializes the guest account fields into a JSON string.
     *
     * @param context The Android application context.
     * @param data The guest account data to store.
     * @return `true` if the data was successfully stored, `false` if serialization failed.
     */
    private fun storeToPreferences(context: Context, data: GuestAccountData): Boolean {
        try {
            // Memory takes the new data before serializing, so it holds the new value even when
            // false is returned.
            guestAccountData = data
            val obj = JSONObject().apply {
                // putOpt leaves out null fields, so they are absent from the stored JSON. They
                // reload as empty strings, or as the guest name for the profile name.
                putOpt(KEY_PLAYER_ID, data.playerId)
                putOpt(KEY_PROFILE_NAME, data.profileName)
                putOpt(KEY_AVATAR_URL, data.avatarUrl)
                putOpt(KEY_FULL_HANDLE, data.fullHandle)
                putOpt(KEY_AUTH_CODE, data.authorizationCode)
                putOpt(KEY_PROFILE_GUID, data.profileGuid)
                // The flags use put, so both are always written. The load defaults then apply only
                // to records that lack them.
                put(KEY_USER_CHOSE_GUEST, data.userChoseGuestProgress)
                put(KEY_IN_TRANSFER, data.isInTransferProcess)
            }
            PreferenceUtils.set(context, PREFS_KEY, obj.toString())
            Log.set(TAG, "Guest account data stored successfully ${guestAccountData?.copy(authorizationCode = null)}")
            return true
        } catch (e: JSONException) {
            Log.diff(TAG, "Failed to store guest account data", e)
            return false
        }
    }

    /**
     * Updates the profile handle in the guest account data if it exists.
     *
     * @param context The Android application context.
     * @param fullHandle The member handle associated with the guest account.
     */
    fun updateFullHandle(context: Context, fullHandle: String) {
        // Updates act on memory only. Without an earlier restoreFromPreferences or
        // updateFromProfile they log and change nothing, even when data is stored.
        val current = guestAccountData ?: run {
            Log.set(TAG, "No guest account data to update with handle")
            return
        }
        val updatedData = current.copy(fullHandle = fullHandle)
        storeToPreferences(context, updatedData)
        Log.set(TAG, "Updated guest account data with new handle")
    }

    /**
     * Updates the transfer process state in the guest account data if it exists.
     *
     * @param context The Android application context.
     * @param inProcess The transfer process state.
     */
    fun updateTransferState(context: Context, inProcess: Boolean) {
        val current = guestAccountData ?: run {
            Log.set(TAG, "No guest account data to update guest2member transfer process state")
            return
        }
        val updatedData = current.copy(isInTransferProcess = inProcess)
        storeToPreferences(context, updatedData)
        Log.set(TAG, "Updated guest account data with guest2member transfer process state: $inProcess")
    }

    /**
     * Clears the guest account data from preferences.
     *
     * @param context The Android application context.
     */
    fun clear(context: Context) {
        // Memory is cleared before the stored entry is removed.
        guestAccountData = null
        PreferenceUtils.remove(context, PREFS_KEY)
        Log.set(TAG, "Guest account data cleared from preferences")
    }

    /**
     * Checks if guest account data with a player ID is held in memory.
     *
     * @return `true` if guest account data exists, `false` otherwise.
     */
    fun hasGuestAccountData(): Boolean {
        // Reads memory only. Stored data counts only after restoreFromPreferences has loaded it.
        return guestAccountData?.playerId != null
    }

    /**
     * Restores guest account data from preferences into memory.
     * This updates the guestAccountData property with the current stored values.
     *
     * @param context The Android application context.
     */
    fun restoreFromPreferences(context: Context) {
        val data = loadFromPreferences(context)
        if (data != null) {
            Log.set(TAG,"Initialized guest account data from preferences: ${data.copy(authorizationCode = null)}")
        } else {
            Log.set(TAG, "No guest account data to initialize")
        }
        // Assigned even when null, so a missing or invalid stored record drops any data already
        // held in memory.
        guestAccountData = data
    }

    /**
     * Updates whether the user chose to keep guest progress in the guest account data if it exists.
     *
     * @param context The Android application context.
     * @param userChoseGuest Whether the user chose to keep guest progress.
     */
    fun updateUserChoice(context: Context, userChoseGuest: Boolean) {
        val current = guestAccountData ?: run {
            Log.set(TAG, "No guest account data to update with user choice")
            return
        }
        val updatedData = current.copy(userChoseGuestProgress = userChoseGuest)
        storeToPreferences(context, updatedData)
        Log.set(TAG, "Updated guest account data with user choice")
    }

    /**
     * Creates guest account data from a UserProfile and stores it in preferences.
     *
     * @param context The Android application context.
     * @param profile The UserProfile object containing the account information.
     */
    fun updateFromProfile(context: Context, profile: UserProfile) {
        // An existing record keeps its authCode, userChoseGuest and inTransferProcess, and only
        // the profile fields are replaced. A new record has no auth code, userChoseGuest true and
        // no transfer in progress.
        val data = guestAccountData?.copy(
            playerId = profile.ucid,
            profileName = profile.profileName,
            avatarUrl = profile.avatarUrl,
            fullHandle = profile.fullHandle,
            profileGuid = profile.profileGuid
        ) ?: GuestAccountData(
            playerId = profile.ucid,
            profileName = profile.profileName,
            avatarUrl = profile.avatarUrl,
            fullHandle = profile.fullHandle,
            authorizationCode = null,
            profileGuid = profile.profileGuid,
            userChoseGuestProgress = defaultUserChoseGuest,
            isInTransferProcess = false
        )
        storeToPreferences(context, data)
        Log.set(TAG, "created guest account data with profile data")
    }

    /**
     * Updates the auth code in the guest account data if it exists.
     *
     * @param context The Android application context.
     * @param authCode The authorization code for the guest account.
     */
    fun updateAuthCode(context: Context, authCode: String) {
        val current = guestAccountData ?: run {
            Log.set(TAG, "No guest account data to update with authorization code")
            return
        }
        val updatedData = current.copy(authorizationCode = authCode)
        storeToPreferences(context, updatedData)
        Log.set(TAG, "Updated guest account data with new authorization code")
    }
}
