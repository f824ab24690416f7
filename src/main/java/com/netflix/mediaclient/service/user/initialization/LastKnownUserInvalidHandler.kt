package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.user.ProfileSelectReason
import com.netflix.mediaclient.service.user.signup.CredentialsRefresher
import com.netflix.msl.j.setIsValid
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
internal class LastKnownUserInvalidHandler(agent: AgentProvider,
                                           private val restoreKey: String) : BaseInitializationHandler(agent) {

    override fun doInitialize() {
        Log.debug(TAG, "User is NOT know to MSL, check if re-authorization data exist!")
        val userData = mslAgent().resetRenewUserAuthenticationData()
        // No data, or data for a different user key, leaves the user logged out. Initialization is
        // still reported as OK.
        if (userData == null || restoreKey != userData.diff) {
            Log.infoFormat(TAG, "Restore data not found for %s, leave user in logout state", restoreKey)
            userAgent().clearUser()
            callback.onInitialized(StatusConstants.OK)
        } else {
            Log.debug(TAG, "recoverUserWithMslAuthData:: recover user state with msl auth data")
            launch {
                // loginHandler only supplies the class name used in the log lines below.
                val loginHandler = setIsValid(userData.getMetric, com.netflix.mediaclient.service.user.d.CompositeMetrics)
                val collector =
                    CredentialsRefresher(mslAgent().getGraphQLRepository())
                val loginHandlerResponse = collector.refresh()
                // The credential refresh runs on IO. User state changes and the callback run on
                // Main.
                withContext(Dispatchers.Main) {
                    val reader = userAgent().getUserStateStore()

                    if (loginHandlerResponse.getStatusCode() == StatusCode.OK) {
                        Log.debug(TAG, "User recovery success using ${loginHandler.javaClass.simpleName}")
                        // Account data may be null, in which case setUser receives null.
                        reader.setUser(loginHandlerResponse.getAccountData()?.getUser())
                        reader.getAccount().setUserKey(userData.diff)
                        // The profile for restoreKey is selected only if a current profile exists
                        // after setUser.
                        if (reader.getCurrentProfile() != null) {
                            reader.selectProfile(restoreKey, ProfileSelectReason.restoreProfile)
                        }

                        // This sync is not gated by isSsoDisabled.
                        userAgent().getSsoHandler().sync()
                        refreshProfileList()
                    } else {
                        Log.error(TAG, "Failed to refresh credentials using ${loginHandler.javaClass.simpleName}")
                        // A failed refresh also reports OK, so the callback status alone does not
                        // show whether recovery succeeded.
                        userAgent().clearUser()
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
