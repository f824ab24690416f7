package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.logging.ProfileSwitchLogger
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.profileswitch.ProfileSwitchRequest
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileSwitchOnline(impl: UserAgentImpl,
                                      private val msl: MSLAgent,
                                      private val logger: ProfileSwitchLogger) : ProfileSwitchBase(impl) {
    override suspend fun switchProfile(
        profileId: String?,
        setProfileConstraint: String?
    ): UserAgent.ProfileSwitchResult = withContext(Dispatchers.IO) {
        val profile = state().getProfile(profileId)
        if (profile == null) {
            Log.e(TAG, "Unknown profile ID: $profileId")
            // Each validation failure reports INVALID_REQUEST without a profile ID and sends no
            // request.
            return@withContext completeSwitch(CommonStatus.INVALID_REQUEST, null)
        }
        if (profileId == null) {
            Log.e(TAG, "ProfileId cannot be null!")
            return@withContext completeSwitch(CommonStatus.INVALID_REQUEST, null)
        }
        val credentialUserId = state().getCredentials().getUserId()
        if (StringUtils.isEmpty(credentialUserId)) {
            Log.e(TAG, "Unknown credentialUserId: $credentialUserId")
            return@withContext completeSwitch(CommonStatus.INVALID_REQUEST, null)
        }
        // Start is logged only after validation passed, so rejected requests never log a start.
        logger.onProfileSwitchStart()
        // MSL is prepared for this user and profile before the request is sent.
        msl.prepareProfileSwitch(credentialUserId, profileId)
        val switchResult = ProfileSwitchRequest(profileId, setProfileConstraint, msl.getGraphQLRepository()).execute()
        switchWithMetric(switchResult, profile, profileId, setProfileConstraint)
    }

    private suspend fun switchWithMetric(switchResult: ProfileSwitchRequest.Result,
                                                 profile: UserProfile,
                                                 profileId: String?,
                                                 setProfileConstraint: String?): UserAgent.ProfileSwitchResult {
        // A succeeded status without a gamer profile still takes the failure branch.
        return if (switchResult.getStatus().isSucceeded() && switchResult.getGamerProfile() != null) {
            val result = switchResult.getGamerProfile()
            Log.d(TAG, "Profile switched: $result")
            // Gamer fields are copied onto the profile before saveProfile, so the stored copy
            // includes them.
            profile.setGamerProfileId(result.getGamerProfileId())
            profile.setGamerAccessToken(result.getGamerAccessToken())
            profile.setUcid(result.getUcid())
            // we just successfully switched to a profile, save it
            state().saveSelectedProfile(profileId, setProfileConstraint)
            // local save
            state().saveProfile(profileId, profile)
            completeSwitch(switchResult.getStatus(), null)
        } else {
            // An authentication error or an existing UserID token keeps the request's status;
            // otherwise MSL logout is requested and PROFILE_SWITCH_FAILED is reported instead.
            val status: Status = if (switchResult.getStatus().getStatusCode() == StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR) {
                // Do not log user out
                switchResult.getStatus().also {
                    Log.e(TAG, "profile switch failed with ${switchResult.getStatus()}")
                }
            } else if (state().hasUserIdToken()) {
                switchResult.getStatus().also {
                    Log.d(TAG, "We have UserID token, continue and report an error")
                }
            } else {
                Log.e(TAG, "We do NOT have UserID token, log user out, we are in wrong state")
                userAgent().requestMslLogout()
                CommonStatus.PROFILE_SWITCH_FAILED
            }
            // Failure reports the profile ID from the request result, which shadows the parameter.
            val profileId = switchResult.getProfileId()
            completeSwitch(status, profileId)
        }
    }

    companion object {
        private const val TAG = "nf_ProfileSwitchOnlineWorkflow"
    }
}
