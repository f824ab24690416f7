package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

// Resumes the waiting coroutine with a status once the user agent is ready
// or has failed, then unregisters itself from the platform.
class AgentReadyCallback internal constructor(
    private val continuation: CancellableContinuation<Status>,
    private val platform: NetflixPlatformImpl
) : UserAgentListener {

    override fun onUserAgentReady(agent: UserAgent) {
        continuation.resumeWith(Result.success(CommonStatus.OK))
        platform.removeUserAgentListener(this)
    }

    /**
     * Failure still resumes with success, so the waiter gets a status instead of an exception; a
     * null status becomes DEFAULT_FAILURE.
     */
    override fun onUserAgentFailed(errorStatus: Status?) {
        continuation.resumeWith(Result.success(errorStatus ?: CommonStatus.DEFAULT_FAILURE))
        platform.removeUserAgentListener(this)
    }
}
