package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles profile selection when decision may be made - when offline.
 *
 * Profile has to be PIN unlocked if a PIN is set on it.
 * If the profile has PIN set, we have to have it cached.
 */
class StatefulSystemMetricsCollector(userAgent: UserAgentImpl, private val mslAgent: MSLAgent, private val metricsLogger: LoggingAgent) : ProfileSwitchBase(userAgent) {
    companion object {
        private const val TAG = "nf_ProfileSwitchOfflineWorkflow"
    }

    /**
     * A profile without a PIN lock always passes. A locked profile passes only when a cached PIN
     * exists and equals the given one, so a null pin, or a missing cached PIN, never unlocks it.
     */
    private fun verifyPin(profile: UserProfile, pin: String?): Boolean {
        if (profile.isProfilePinLocked) {
            val existingPin = state().getProfilePin(profile)
            if (existingPin != null && existingPin == pin) {
                Log.d(TAG, "Account is pin protected, pin is matched, proceed!")
                return true
            }
            Log.i(TAG, "Account is pin protected, but pin is NOT matched, abort!")
            return false
        }
        Log.d(TAG, "Account is NOT pin protected, proceed!")
        return true
    }

    /**
     * Runs on Dispatchers.IO. The checks run in order, the first failing one decides the reported
     * status, and the profile is set only when every check passes.
     */
    override suspend fun selectProfile(profileId: String?, pin: String?) = withContext(Dispatchers.IO) {
        Log.i(TAG, "Trying to switch to profile ID when offline: $profileId")

        val profile = state().getUserProfileByGuid(profileId)
        if (profile == null) {
            Log.i(TAG, "Unknown profile ID: $profileId")
            return@withContext(completeSwitch(StatusConstants.SWITCH_PROFILE_UNKNOWN_ID))
        }

        // This check also makes profileId non-null for isUserKnown and setProfile. A null ID and
        // an unknown profile both report profileNotFound.
        if (profileId == null) {
            Log.i(TAG, "ProfileId can not be null!")
            return@withContext(completeSwitch(StatusConstants.SWITCH_PROFILE_UNKNOWN_ID))
        }

        //make sure we have gamer token in profile, without it we can not switch when offline
        val gamerToken = profile.gamerAccessToken
        if (gamerToken == null) {
            Log.i(TAG, "Gamer access token is null, we can not switch when offline:$profileId")
            return@withContext(completeSwitch(StatusConstants.SWITCH_PROFILE_OFFLINE_IDS_MISSING))
        }

        //make sure we have user token in MSL agent cache, without it we can not switch when offline
        if (!mslAgent.isUserKnown(profileId)) {
            Log.i(TAG, "We do not have user ID token, we can not switch when offline: $profileId")
            return@withContext(completeSwitch(StatusConstants.SWITCH_PROFILE_OFFLINE_USERID_TOKEN_MISSING))
        }

        //make sure we have the account's user ID
        val credentialUserId = state().getUserIdStore().userId
        // A missing account user ID also reports profileNotFound, not a status of its own.
        if (credentialUserId.isNullOrEmpty()) {
            Log.i(TAG, "Unknown credentialUserId: $credentialUserId")
            return@withContext(completeSwitch(StatusConstants.SWITCH_PROFILE_UNKNOWN_ID))
        }
        if (verifyPin(profile, pin)) {
            // The flush runs before setProfile, so it happens before the active profile changes.
            metricsLogger.flushEvents()
            state().handleProfileDataFetched(profileId, profile)
            return@withContext(completeSwitch(StatusConstants.OK))
        }
        return@withContext(completeSwitch(StatusConstants.PROFILE_ACCESS_PIN_INCORRECT))
    }
}
