/*
 * Processes account data after a successful authentication and reports the outcome as a Status
 * instead of throwing. It stores the owner guid in preferences, which tells a first login apart
 * from an account switch or a repeat login. It then passes the profiles and user to the profile
 * manager, swaps the placeholder user id for the primary profile's guid, syncs SSO tokens and
 * refreshes MSL user auth with the login source. The preference and profile-manager updates run
 * first, so they persist even when a later step returns early.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.msl.AuthSource
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.MslException

/**
 * Base class for post-auth workflows that handle common logic for processing
 * [AccountData] after successful authentication.
 */
abstract class UserAgentFlowBase(
    userAgent: UserAgentImpl, mslAgent: MSLAgent, clLogger: ClLogger
) : LoginWorkflow(userAgent, mslAgent, clLogger) {

    /**
     * Handles successful login by processing [AccountData], saving user accounts,
     * and detecting account switches.
     */
    protected suspend fun handleAccountDataFetchedLoginSuccess(
        accountData: AccountData
    ): Status {
        Log.d(
            "nf_userAgent_FlowBase",
            logTag + " handleAccountDataFetchedLoginSuccess accountData:" + accountData
        )

        val context = userAgent.context
        val ownerGuid = accountData.ownerGuid
        val previousGuid = PreferenceUtils.getStringPref(context, "pref_last_primary_guid", null)
        var isAccountSwitched = false

        when {
            // A missing preference means no guid has been recorded yet, so the current owner
            // becomes the reference for later comparisons.
            previousGuid == null -> {
                // First time login - save the guid
                Log.w(
                    "nf_service_user_agent",
                    "savePrimaryGuid no previous guid, ownerGuid=%s",
                    ownerGuid
                )
                PreferenceUtils.putStringPref(context, "pref_last_primary_guid", ownerGuid)
            }
            // Plain string inequality: a stored "A" against an owner "B" overwrites the preference
            // with "B".
            previousGuid != ownerGuid -> {
                // Account switched - different guid
                Log.i(
                    "nf_service_user_agent",
                    "savePrimaryGuid account switched"
                )
                PreferenceUtils.putStringPref(context, "pref_last_primary_guid", ownerGuid)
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

        // Update user info
        profileManager.updateUserProfiles(accountData.userProfiles)
        // These updates run before the primary-profile check, so they are kept even when the
        // method then returns a failure.
        profileManager.updateUser(accountData.user)

        val primaryUserProfile = accountData.primaryProfile()
        if (primaryUserProfile == null) {
            Log.e(
                "nf_userAgent_FlowBase",
                "Response success! Primary profile does NOT exist! This should NOT happen!"
            )
            // A missing primary profile ends the flow here, before any user-id swap or MSL auth
            // update.
            return StatusConstants.UNEXPECTED_INTERNAL_FAILURE
        }

        try {
            val currentUserId = userAgent.getMSLUserCredentialRegistry().getUserId()
            // Only an empty id or the placeholder lets the swap continue; any other id counts as
            // already registered, so a repeated submission returns OK without changing the id
            // store.
            if (StringUtils.isNotEmpty(currentUserId) && "TEMP_PROFILE_ID" != currentUserId) {
                Log.w(
                    "nf_userAgent_FlowBase",
                    "We already have credentials $currentUserId. Double submission most likely!"
                )
                return StatusConstants.OK
            }

            Log.d(
                "nf_userAgent_FlowBase",
                "$logTag Current MSLUserCredentialRegistry getUserId: $currentUserId"
            )
            Log.d(
                "nf_userAgent_FlowBase",
                "$logTag Replace : TEMP_PROFILE_ID with ${primaryUserProfile.profileGuid}"
            )

            // Change temp user ID to real user ID
            profileManager.getUserIdStore().updateUserId(
                "TEMP_PROFILE_ID",
                primaryUserProfile.profileGuid
            )
            // The placeholder entry is renamed first, then the current id is pointed at the same
            // profile guid.
            profileManager.getUserIdStore()
                .setCurrentUserId(primaryUserProfile.profileGuid)

            Log.d(
                "nf_userAgent_FlowBase",
                "$logTag After:: MSLlUserCredentialRegistry getUserId: " +
                    mslAgent.getUserCredentialRegistry().getUserId()
            )

            // Runs after the id swap and before the auth update.
            userAgent.ssoTokenManager.sync()

            // The id is read back from the registry rather than taken from the profile, so auth is
            // updated with whatever id the registry holds after the swap.
            mslAgent.updateUserAuth(
                mslAgent.getUserCredentialRegistry().getUserId(),
                AuthSource.login
            )
        } catch (e: MslException) {
            Log.i(
                "nf_userAgent_FlowBase",
                e,
                "$logTag Unable to changeUser placeholder temp profile ID"
            )
            // Only MslException is mapped to a status here; any other exception propagates to the
            // caller.
            return NetflixStatus(
                StatusCode.MSL_FAILED_TO_UPDATE_USER_ID
            )
        }

        // Reached after the whole swap, sync and auth update ran without an MslException.
        return StatusConstants.OK
    }
}
