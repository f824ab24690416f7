package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.BasicStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.util.PreferenceUtil
import com.netflix.mediaclient.util.StringUtil
import com.netflix.msl.MslException

/**
 * Base class for post-auth workflows that handle common logic for processing
 * [AccountData] after successful authentication.
 */
abstract class UserAgentFlowBase(
    userAgent: UserAgentImpl, mslAgent: MSLAgent, clLogger: ClLogger
) : UserWorkflow(userAgent, mslAgent, clLogger) {

    /**
     * Handles successful login by processing [AccountData], saving user accounts,
     * and detecting account switches.
     */
    protected suspend fun handleAccountDataFetchedLoginSuccess(
        accountData: AccountData
    ): Status {
        Log.d(
            "nf_userAgent_FlowBase",
            tag + " handleAccountDataFetchedLoginSuccess accountData:" + accountData
        )

        val context = userAgent.context
        val ownerGuid = accountData.getOwnerGuid()
        // A null default separates "no guid stored yet" from any stored value, so the first login
        // is recognised.
        val previousGuid = PreferenceUtil.getStringPref(context, "pref_last_primary_guid", null)
        var isAccountSwitched = false

        // Only a stored guid that differs from the owner guid counts as a switch. A first login
        // stores the guid but leaves the flag false.
        when {
            previousGuid == null -> {
                // First time login - save the guid
                Log.w(
                    "nf_service_user_agent",
                    "savePrimaryGuid no previous guid, ownerGuid=%s",
                    ownerGuid
                )
                PreferenceUtil.putStringPref(context, "pref_last_primary_guid", ownerGuid)
            }
            previousGuid != ownerGuid -> {
                // Account switched - different guid
                Log.i(
                    "nf_service_user_agent",
                    "savePrimaryGuid account switched"
                )
                PreferenceUtil.putStringPref(context, "pref_last_primary_guid", ownerGuid)
                isAccountSwitched = true
            }
            else -> {
                // Same account
                Log.i(
                    "nf_service_user_agent",
                    "savePrimaryGuid same primary guid"
                )
            }
        }

        // This is set on every call, so a true flag from an earlier login is cleared when the same
        // account logs in again.
        userAgent.setAccountSwitched(isAccountSwitched)

        // Update user info
        mslAgent.setUserProfiles(accountData.getUserProfiles())
        mslAgent.setUser(accountData.getUser())

        val primaryUserProfile = accountData.getPrimaryProfile()
        // The profiles and user have already been pushed to mslAgent before this check, and they
        // are not rolled back on this error return.
        if (primaryUserProfile == null) {
            Log.e(
                "nf_userAgent_FlowBase",
                "Response success! Primary profile does NOT exist! This should NOT happen!"
            )
            return StatusConstants.UNEXPECTED_ERROR
        }

        try {
            val currentUserId = userAgent.getMSLUserCredentialRegistry().getUserId()
            // A real id already in the registry means the login was handled before. The method
            // returns OK without downloading languages, replacing the id or updating auth.
            if (StringUtil.isNotEmpty(currentUserId) && "TEMP_PROFILE_ID" != currentUserId) {
                Log.w(
                    "nf_userAgent_FlowBase",
                    "We already have credentials $currentUserId. Double submission most likely!"
                )
                return StatusConstants.OK
            }

            // Download and set languages
            Log.d("nf_userAgent_FlowBase", tag + " Current Downloading profile languages.")
            val languages = accountData.getUserProfiles()
            // A null profile list skips the download. Null languages are dropped and duplicates
            // collapse, so two profiles using the same language download it once.
            languages?.map { it.getPrimaryLanguage() }
                ?.filterNotNull()
                ?.toSet()
                ?.let { ProfileLanguageDownloader.getInstance(appContext).download(it) }

            Log.d(
                "nf_userAgent_FlowBase",
                "$tag Current MSLUserCredentialRegistry getUserId: $currentUserId"
            )
            Log.d(
                "nf_userAgent_FlowBase",
                "$tag Replace : TEMP_PROFILE_ID with ${primaryUserProfile.getProfileGuid()}"
            )

            // Change temp user ID to real user ID
            userIdStore.updateUserId(
                "TEMP_PROFILE_ID",
                primaryUserProfile.getProfileGuid()
            )
            // The store entry keyed by TEMP_PROFILE_ID is renamed before the registry changes.
            // updateUserAuth below reads the id back from the registry, so this set must come
            // first.
            mslAgent.getUserCredentialRegistry()
                .setUserId(primaryUserProfile.getProfileGuid())

            Log.d(
                "nf_userAgent_FlowBase",
                "$tag After:: MSLlUserCredentialRegistry getUserId: " +
                    mslAgent.getUserCredentialRegistry().getUserId()
            )

            systemMetricsLogger.logMetrics()

            mslAgent.updateUserAuth(
                mslAgent.getUserCredentialRegistry().getUserId(),
                AuthSource.login
            )
        } catch (e: MslException) {
            Log.i(
                "nf_userAgent_FlowBase",
                e,
                "$tag Unable to changeUser placeholder temp profile ID"
            )
            // Only MslException becomes a status here; any other exception propagates to the
            // caller.
            return BasicStatus(
                StatusCode.MSL_FAILED_TO_UPDATE_USER_ID
            )
        }

        return StatusConstants.OK
    }
}
