/*
 * Performs an online profile switch. selectProfile checks the target profile and the stored
 * credential user ID, then prepares the MSL agent. It runs a ProfileSwitchRequest and passes the
 * result to switchWithMetric. On success, switchWithMetric copies the returned identifiers onto
 * the cached profile, stores any PIN and hands the profile to the user store. On failure, it picks
 * a status and may request an MSL logout. Each return path, including rejected input, ends in
 * completeSwitch, so listeners hear every outcome.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.requests.ProfileSwitchRequest
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileSwitchOnline(impl: UserAgentImpl,
                                      private val msl: MSLAgent,
                                      private val logger: LoggingAgent) : ProfileSwitchBase(impl) {
    override suspend fun selectProfile(
        profileId: String?,
        pin: String?
    ): UserAgent.SelectProfileResult = withContext(Dispatchers.IO) {
        val profile = state().getUserProfileByGuid(profileId)
        if (profile == null) {
            Log.e(TAG, "Unknown profile ID: $profileId")
            return@withContext completeSwitch(StatusConstants.INVALID_REQUEST)
        }
        // Also narrows profileId to a non-null String, which prepareProfileSwitch, the request and
        // switchWithMetric need.
        if (profileId == null) {
            Log.e(TAG, "ProfileId cannot be null!")
            return@withContext completeSwitch(StatusConstants.INVALID_REQUEST)
        }
        val credentialUserId = state().getUserIdStore().userId
        // A null or empty user ID rejects the switch before any logging or network work begins.
        if (credentialUserId.isNullOrEmpty()) {
            Log.e(TAG, "Unknown credentialUserId: $credentialUserId")
            return@withContext completeSwitch(StatusConstants.INVALID_REQUEST)
        }
        // This runs only after all three checks pass, so rejected requests never record a switch
        // start.
        logger.onProfileSwitchStart()
        msl.prepareProfileSwitch(credentialUserId, profileId)
        val switchResult = ProfileSwitchRequest(profileId, pin, msl.graphQLRepository).switchProfile()
        switchWithMetric(switchResult, profile, profileId, pin)
    }

    private suspend fun switchWithMetric(switchResult: ProfileSwitchRequest.ProfileSwitchResult,
                                                 profile: UserProfile,
                                                 profileId: String,
                                                 pin: String?): UserAgent.SelectProfileResult {
        // Success needs both a succeeded status and non-null profileInfo. A succeeded status
        // without profileInfo falls through to the failure branch.
        return if (switchResult.status.isSucceeded() && switchResult.profileInfo != null) {
            val result = switchResult.profileInfo
            Log.d(TAG, "Profile switched: $result")
            // The returned gamer ID, access token and player ID overwrite the cached profile's
            // fields before it is saved below.
            profile.gamerProfileId = result.gamerProfileId
            profile.gamerAccessToken = result.accessToken
            profile.ucid = result.playerId
            // we just successfully switched to a profile: keep its PIN for offline switches
            pin?.let { state().setProfilePin(profileId, it) }
            // local save, and the profile becomes the current one
            state().handleProfileDataFetched(profileId, profile)
            completeSwitch(switchResult.status)
        } else {
            // An authentication error keeps the returned status and leaves the session alone.
            // Otherwise, the status is also kept if the MSL agent knows profileId. Only when
            // neither holds is a logout requested and the status replaced with
            // MSL_SWITCH_PROFILE_FAILED.
            val status: Status = if (switchResult.status.getStatusCode() == StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR) {
                // Do not log user out
                switchResult.status.also {
                    Log.e(TAG, "profile switch failed with ${switchResult.status}")
                }
            } else if (msl.isUserKnown(profileId)) {
                switchResult.status.also {
                    Log.d(TAG, "We have UserID token, continue and report an error")
                }
            } else {
                Log.e(TAG, "We do NOT have UserID token, log user out, we are in wrong state")
                // The logout is requested before completeSwitch, so listeners are notified only
                // after it.
                userAgent().requestMslLogout()
                StatusConstants.MSL_SWITCH_PROFILE_FAILED
            }
            completeSwitch(status)
        }
    }

    companion object {
        private const val TAG = "nf_ProfileSwitchOnlineWorkflow"
    }
}
