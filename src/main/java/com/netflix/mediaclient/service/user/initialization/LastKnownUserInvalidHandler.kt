/*
 * Handles startup when MSL does not know the last user. It takes the MSL renew authentication data
 * and either clears the user data or tries to recover the account. Recovery refreshes the account
 * on the IO scope. It then applies the result on the main dispatcher: it updates the stored user,
 * the current user id and the active profile, syncs SSO tokens and reloads the profiles. The
 * branches for missing data and for a failed refresh still report StatusConstants.OK, so the only
 * sign of failure is the cleared user data.
 */
package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.user.ProfileActivationSource
import com.netflix.mediaclient.service.user.account.MetricsCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [InitializationHandler] for a user that is not known to MSL. The user is
 * recovered with the renew user authentication data of the MSL agent when
 * that data belongs to [restoreKey].
 *
 * @property restoreKey key of the user to restore
 */
internal class LastKnownUserInvalidHandler(agent: AgentRepository,
                                           private val restoreKey: String) : BaseInitializationHandler(agent) {

    override fun doInitialize() {
        Log.debug(TAG, "User is NOT know to MSL, check if re-authorization data exist!")
        val userData = mslAgent().resetRenewUserAuthenticationData()
        // Data that belongs to another user counts as missing. With restoreKey "a" and userId "b",
        // the user data is cleared and the user stays logged out.
        if (userData == null || restoreKey != userData.userId) {
            Log.infoFormat(TAG, "Restore data not found for %s, leave user in logout state", restoreKey)
            userAgent().clearUserData()
            callback.onInitialized(StatusConstants.OK)
        } else {
            Log.debug(TAG, "recoverUserWithMslAuthData:: recover user state with msl auth data")
            // This runs in the base IO context, so doInitialize returns before recovery finishes
            // and the callback fires later.
            launch {
                val collector =
                    MetricsCollector(mslAgent().graphQLRepository)
                val loginHandlerResponse = collector.refreshAccount()
                // Store updates and the callback run on the main dispatcher. refreshProfileList
                // also suspends inside this block.
                withContext(Dispatchers.Main) {
                    val reader = userAgent().userAgentStore

                    if (loginHandlerResponse.statusCode == StatusCode.OK) {
                        Log.debug(TAG, "User recovery success using ${collector.javaClass.simpleName}")
                        reader.updateUser(loginHandlerResponse.accountData?.user)
                        // This id comes from the MSL data, which was checked against restoreKey
                        // above.
                        reader.getUserIdStore().setCurrentUserId(userData.userId)
                        // The restoreKey profile is activated only when the store already has a
                        // current profile.
                        if (reader.getCurrentProfile() != null) {
                            reader.setActiveProfile(restoreKey, ProfileActivationSource.restoreProfile)
                        }

                        userAgent().ssoTokenManager.sync()
                        refreshProfileList()
                    } else {
                        Log.error(TAG, "Failed to refresh credentials using ${collector.javaClass.simpleName}")
                        // A refresh that is not OK is handled like missing data: the user data is
                        // cleared and OK is still reported.
                        userAgent().clearUserData()
                        callback.onInitialized(StatusConstants.OK)
                    }

                }
            }
        }
    }

    companion object {
        private const val TAG = "nf_userAgent_init_LastKnownUserIsNoyValid"
    }
}
