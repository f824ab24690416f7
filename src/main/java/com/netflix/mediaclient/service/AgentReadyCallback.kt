package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

// Resumes the waiting coroutine with a status once the platform has its user agent ready
// or has failed, then unregisters itself from the platform.
class AgentReadyCallback internal constructor(
    private val continuation: CancellableContinuation<Status>,
    private val platform: NetflixPlatformImpl
) : NetflixPlatformListener {

    override fun onInitialized(userAgent: UserAgent) {
        continuation.resumeWith(Result.success(StatusConstants.OK))
        platform.removeListener(this)
    }

    /**
     * Failure still resumes with success, so the waiter gets a status instead of an exception.
     */
    override fun onInitializationFailed(status: Status) {
        continuation.resumeWith(Result.success(status))
        platform.removeListener(this)
    }
}
