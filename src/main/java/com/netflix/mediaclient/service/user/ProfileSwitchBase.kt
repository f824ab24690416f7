/*
 * Provides the shared ending of a profile switch: subclasses implement selectProfile and report an
 * outcome through completeSwitch. completeSwitch notifies every registered user status listener in
 * two passes, then returns the status together with the user store's current profile. state() and
 * userAgent() give subclasses the store and agent from the constructor.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base class to switch profile.
 */
abstract class ProfileSwitchBase(
    private val userAgentImpl: UserAgentImpl,
    context: CoroutineContext = Dispatchers.IO
) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    /**
     * Read once at construction, so state() keeps returning this store instance.
     */
    private val userAgentState = userAgentImpl.userAgentStore

    /**
     * Switches to the profile, checking the PIN when the profile is locked.
     */
    abstract suspend fun selectProfile(
        profileId: String?,
        pin: String?
    ): UserAgent.SelectProfileResult

    /**
     * Every listener gets onProfileChangeStarting before any gets onProfileChange. Both receive
     * true when the status is not an error. The ready callback also needs a succeeded status and a
     * ready profile. The current profile is read again after the listeners run.
     */
    protected suspend fun completeSwitch(
        status: Status,
    ): UserAgent.SelectProfileResult = withContext(Dispatchers.IO) {
        val profileGuid = state().getCurrentProfile()?.profileGuid
        val profileName = state().getCurrentProfile()?.profileName
        Log.d(
            TAG,
            "selectProfileEnded with status: $status, current profile name is: $profileName"
        )
        // then notify
        userAgent().userStatusListeners.forEach { listener ->
            listener.onProfileChangeStarting(!status.isError())
        }

        userAgent().userStatusListeners.forEach { listener ->
            listener.onProfileChange(!status.isError())
            if (status.isSucceeded() && userAgent().isProfileReadyToUse()) {
                listener.onCurrentProfileReadyToUse()
            }
        }
        return@withContext UserAgent.SelectProfileResult(status, state().getCurrentProfile())
    }

    protected fun state(): UserManager {
        return userAgentState
    }

    protected fun userAgent(): UserAgentImpl {
        return userAgentImpl
    }

    companion object {
        private const val TAG = "nf_ProfileSwitchWorkflow"
    }
}
