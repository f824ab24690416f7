/*
 * Ends initialization at once for a user who is not signed in, reporting StatusConstants.OK
 * without launching a coroutine.
 */
package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.AgentRepository

/**
 * Reports the end of initialization for a user that is not signed in.
 */
internal class UserNotSignedInHandler(agent: AgentRepository) : BaseInitializationHandler(agent) {
    init {
        Log.debug(TAG, "UserNotSignedInHandler::")
    }

    override fun doInitialize() {
        Log.debug(TAG, "No profile ID, user is not logged in, try to sign in using SSO token if exist")
        // This call is synchronous, so the callback fires before initialize returns.
        callback.onInitialized(StatusConstants.OK)
    }

    companion object {
        private const val TAG = "nf_userAgent_init_not_signed_in"
    }
}
