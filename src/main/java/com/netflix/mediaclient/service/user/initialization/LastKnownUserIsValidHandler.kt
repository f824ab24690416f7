/*
 * Handles startup when MSL knows the last user. It syncs SSO tokens unless the SDK config disables
 * SSO, then reloads the profiles, which reports OK to the callback. The work runs in a coroutine
 * on the base IO scope, so doInitialize returns at once.
 */
package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.AgentRepository
import kotlinx.coroutines.launch

/**
 * [InitializationHandler] implementation for a user that is known to MSL.
 */
internal class LastKnownUserIsValidHandler(agent: AgentRepository) : BaseInitializationHandler(agent) {
    init {
        Log.debug(TAG, "LastKnownUserIsValidHandler::")
    }

    override fun doInitialize() {
        Log.debug(TAG, "User is known to MSL...")
        // This flag is read on the calling thread, before the coroutine starts.
        val disableSso = sdkConfigAgent().isSsoDisabled()
        Log.debugFormat(TAG, "doInitialize disableSso=%b", disableSso)
        launch {
            if (!disableSso) {
                userAgent().ssoTokenManager.sync()
            }
            refreshProfileList()
        }
    }

    companion object {
        private const val TAG = "nf_userAgent_init_LastKnownUserIsValid"
    }
}
