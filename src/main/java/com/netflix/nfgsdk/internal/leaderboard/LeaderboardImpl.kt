/*
 * Runs the leaderboard API calls off the caller's thread and reports each one back through a
 * callback on the main thread. Each public fetch creates a random request id and registers it with
 * `pendingRequests` right away, then launches a coroutine on the IO scope. That coroutine
 * validates the input and platform state, picks a "current" or "snapshot" fetch class from the
 * option, and hands the outcome to one of three delivery helpers. Each helper first completes the
 * tracked request, then invokes the callback. `userAgent` is shared state filled in by the
 * platform init listener, and every call made before it is set resolves to
 * ERROR_PLATFORM_NOT_INITIALIZED.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.sdk.leaderboard.LeaderboardApi
import com.netflix.games.sdk.leaderboard.LeaderboardEntry
import com.netflix.games.sdk.leaderboard.LeaderboardInfo
import com.netflix.games.sdk.leaderboard.UserEntry
import com.netflix.games.sdk.leaderboard.ValidationResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.PlatformInitListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DebugUtil
import com.netflix.mediaclient.util.StringUtil
import com.netflix.nfgsdk.internal.leaderboard.fetch.AroundUserSnapshotFetch
import com.netflix.nfgsdk.internal.leaderboard.fetch.CurrentAroundUserFetch
import com.netflix.nfgsdk.internal.leaderboard.fetch.CurrentInfoFetch
import com.netflix.nfgsdk.internal.leaderboard.fetch.CurrentMoreFetch
import com.netflix.nfgsdk.internal.leaderboard.fetch.CurrentTopFetch
import com.netflix.nfgsdk.internal.leaderboard.fetch.CurrentUserFetch
import com.netflix.nfgsdk.internal.leaderboard.fetch.InfoSnapshotFetch
import com.netflix.nfgsdk.internal.leaderboard.fetch.LeaderboardErrorMapper
import com.netflix.nfgsdk.internal.leaderboard.fetch.MoreSnapshotFetch
import com.netflix.nfgsdk.internal.leaderboard.fetch.TopSnapshotFetch
import com.netflix.nfgsdk.internal.leaderboard.fetch.UserSnapshotFetch
import com.netflix.nfgsdk.internal.leaderboard.tracking.PendingRequests
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.CancellationException

class LeaderboardImpl(private val pendingRequests: PendingRequests, platform: NetflixPlatform) : LeaderboardApi {
    /**
     * The IO dispatcher keeps network fetches off the caller's thread, and the SupervisorJob stops
     * one failing request coroutine from cancelling the scope or its sibling requests.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * This is set either by the platform init listener or by a direct `setUserAgent` call. Reading
     * it before then throws, so `validate` checks `isInitialized` before any fetch touches it.
     */
    private lateinit var userAgent: UserAgent

    init {
        // The listener is registered at construction. If initialization fails, only an error is
        // logged and `userAgent` stays unset, so later requests fail validation rather than throw.
        platform.addInitListener(object : PlatformInitListener {
            override fun onInitialized(userAgent: UserAgent) {
                setUserAgent(userAgent)
                Log.debug("nf_leaderboard", "onInitialized")
            }
            override fun onInitializationFailed(status: Status) {
                Log.error("nf_leaderboard", "onInitializationFailed $status")
            }
        })
    }

    fun setUserAgent(userAgent: UserAgent) {
        this.userAgent = userAgent
    }

    /**
     * This throws if `userAgent` was never set. The fetch methods call it only after `validate`
     * has returned OK.
     */
    fun getUserAgent(): UserAgent = userAgent

    /**
     * The checks run in order and the first failure wins. For example, an empty id on an
     * uninitialized platform yields ERROR_VALIDATION rather than ERROR_PLATFORM_NOT_INITIALIZED.
     * The profile check comes last because it needs `userAgent` to exist.
     */
    private fun validate(leaderboardId: String?): ValidationResult {
        if (StringUtil.isEmpty(leaderboardId)) return ValidationResult.ERROR_VALIDATION

        if (!::userAgent.isInitialized) return ValidationResult.ERROR_PLATFORM_NOT_INITIALIZED
        if (userAgent.getCurrentProfileGuid() == null) return ValidationResult.ERROR_USER_PROFILE_NOT_SELECTED

        return ValidationResult.OK
    }

    private fun reportFailure(
        requestId: String,
        result: ValidationResult,
        context: String,
        cause: Throwable,
    ) {
        // A sign-out is recognised only by this exact message on a `CancellationException`. In
        // that case nothing is recorded as a failure, but the caller still goes on to deliver a
        // result. The `catch (e: Exception)` blocks also catch coroutine cancellation, because
        // Kotlin's `CancellationException` is this same JVM class.
        val isExpectedSignOut = cause is CancellationException && cause.message == "user signed out"
        if (isExpectedSignOut) return

        val exception = LeaderboardException(context, cause)
        // The stack trace is printed only in debug builds; the failure is recorded either way.
        if (DebugUtil.isDebug()) exception.printStackTrace()
        // The failure is recorded here, before the delivery helper calls `complete` for the same
        // request id.
        pendingRequests.fail(requestId, result, exception)
    }

    override fun fetchAroundUser(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: LeaderboardApi.ResultCallback
    ) {
        // A fresh id per call lets `pendingRequests` track concurrent requests separately. It is
        // registered synchronously, before the coroutine starts, so the request is tracked even
        // while the coroutine is still queued.
        val requestId = UUID.randomUUID().toString()
        val service = LeaderboardService.fetchAroundUser
        pendingRequests.register(requestId, service, leaderboardId)

        scope.launch {
            // A validation failure is delivered as a normal result and is not recorded through
            // `reportFailure`.
            val validationResult = validate(leaderboardId)
            if (validationResult != ValidationResult.OK) {
                deliverResult(requestId, null, service, leaderboardId, callback, validationResult, null)
                return@launch
            }

            try {
                // Only CURRENT selects the live fetch; any other option value falls through to the
                // snapshot fetch.
                val fetchResult = when (option) {
                    LeaderboardOption.CURRENT -> CurrentAroundUserFetch(requestId, leaderboardId, count, getUserAgent()).fetch()
                    else -> AroundUserSnapshotFetch(requestId, leaderboardId, count, getUserAgent()).fetch()
                }
                // The local `requestId` keys the tracking entry, while `fetchResult.requestId` is
                // the id passed on to the callback. Both values are kept because they can differ.
                deliverResult(requestId, fetchResult.requestId, service, leaderboardId, callback, fetchResult.result, fetchResult.entry)
            } catch (e: Exception) {
                // The exception is turned into a `ValidationResult`, so the callback always gets a
                // result even when the fetch throws. The entry stays null.
                val entry = LeaderboardErrorMapper.toResult(e)
                reportFailure(requestId, entry, "$service $leaderboardId", e)
                deliverResult(requestId, null, service, leaderboardId, callback, entry, null)
            }
        }
    }

    /**
     * This follows the same flow as `fetchAroundUser`. The `cursor` and `direction` values are
     * passed unchanged to the chosen fetch class to page from a previous position.
     */
    override fun fetchMore(
        leaderboardId: String,
        cursor: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: LeaderboardApi.ResultCallback
    ) {
        val requestId = UUID.randomUUID().toString()
        val service = LeaderboardService.fetchMore
        pendingRequests.register(requestId, service, leaderboardId)

        scope.launch {
            try {
                val validationResult = validate(leaderboardId)
                if (validationResult != ValidationResult.OK) {
                    deliverResult(requestId, null, service, leaderboardId, callback, validationResult, null)
                    return@launch
                }

                val fetchResult = when (option) {
                    LeaderboardOption.CURRENT -> CurrentMoreFetch(requestId, leaderboardId, cursor, count, direction, getUserAgent()).fetch()
                    else -> MoreSnapshotFetch(requestId, leaderboardId, cursor, count, direction, getUserAgent()).fetch()
                }
                deliverResult(requestId, fetchResult.requestId, service, leaderboardId, callback, fetchResult.result, fetchResult.entry)
            } catch (e: Exception) {
                val entry = LeaderboardErrorMapper.toResult(e)
                reportFailure(requestId, entry, "$service $leaderboardId", e)
                deliverResult(requestId, null, service, leaderboardId, callback, entry, null)
            }
        }
    }

    /**
     * This uses the same register, validate, fetch and deliver flow, but reports through a
     * `StatusCallback` carrying an `InfoResult`.
     */
    override fun fetchInfo(
        leaderboardId: String,
        option: LeaderboardOption,
        callback: LeaderboardApi.StatusCallback
    ) {
        val requestId = UUID.randomUUID().toString()
        val service = LeaderboardService.fetchInfo
        pendingRequests.register(requestId, service, leaderboardId)

        scope.launch {
            try {
                val validationResult = validate(leaderboardId)
                if (validationResult != ValidationResult.OK) {
                    deliverInfo(requestId, null, service, callback, leaderboardId, validationResult, null)
                    return@launch
                }

                val fetchResult = when (option) {
                    LeaderboardOption.CURRENT -> CurrentInfoFetch(requestId, leaderboardId, getUserAgent()).fetch()
                    else -> InfoSnapshotFetch(requestId, leaderboardId, getUserAgent()).fetch()
                }
                deliverInfo(requestId, fetchResult.requestId, service, callback, leaderboardId, fetchResult.result, fetchResult.entry)
            } catch (e: Exception) {
                val entry = LeaderboardErrorMapper.toResult(e)
                reportFailure(requestId, entry, "$service $leaderboardId", e)
                deliverInfo(requestId, null, service, callback, leaderboardId, entry, null)
            }
        }
    }

    /**
     * The flow matches `fetchAroundUser`; `count` is handed straight to the top-ranking fetch.
     */
    override fun fetchTop(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: LeaderboardApi.ResultCallback
    ) {
        val requestId = UUID.randomUUID().toString()
        val service = LeaderboardService.fetchTop
        pendingRequests.register(requestId, service, leaderboardId)

        scope.launch {
            try {
                val validationResult = validate(leaderboardId)
                if (validationResult != ValidationResult.OK) {
                    deliverResult(requestId, null, service, leaderboardId, callback, validationResult, null)
                    return@launch
                }

                val fetchResult = when (option) {
                    LeaderboardOption.CURRENT -> CurrentTopFetch(requestId, leaderboardId, count, getUserAgent()).fetch()
                    else -> TopSnapshotFetch(requestId, leaderboardId, count, getUserAgent()).fetch()
                }
                deliverResult(requestId, fetchResult.requestId, service, leaderboardId, callback, fetchResult.result, fetchResult.entry)
            } catch (e: Exception) {
                val entry = LeaderboardErrorMapper.toResult(e)
                reportFailure(requestId, entry, "$service $leaderboardId", e)
                deliverResult(requestId, null, service, leaderboardId, callback, entry, null)
            }
        }
    }

    /**
     * This uses the same flow, but the `ListCallback` receives a `Response` that wraps a
     * `UserEntry` through `setValidity`.
     */
    override fun fetchUser(
        leaderboardId: String,
        option: LeaderboardOption,
        callback: LeaderboardApi.ListCallback
    ) {
        val requestId = UUID.randomUUID().toString()
        val service = LeaderboardService.fetchUser
        pendingRequests.register(requestId, service, leaderboardId)

        scope.launch {
            try {
                val validationResult = validate(leaderboardId)
                if (validationResult != ValidationResult.OK) {
                    setValidity(requestId, null, service, leaderboardId, callback, validationResult, null)
                    return@launch
                }

                val fetchResult = when (option) {
                    LeaderboardOption.CURRENT -> CurrentUserFetch(requestId, leaderboardId, getUserAgent()).fetch()
                    else -> UserSnapshotFetch(requestId, leaderboardId, getUserAgent()).fetch()
                }
                setValidity(requestId, fetchResult.requestId, service, leaderboardId, callback, fetchResult.result, fetchResult.entry)
            } catch (e: Exception) {
                val entry = LeaderboardErrorMapper.toResult(e)
                reportFailure(requestId, entry, "$service $leaderboardId", e)
                setValidity(requestId, null, service, leaderboardId, callback, entry, null)
            }
        }
    }

    /**
     * `NonCancellable` makes sure the tracking completion and the callback both run even when the
     * request coroutine has already been cancelled. Without it, a cancelled request could leave
     * `pendingRequests` without an outcome and the caller without a reply.
     */
    private suspend fun deliverResult(
        requestId: String,
        returnedRequestId: String?,
        service: LeaderboardService,
        leaderboardId: String,
        callback: LeaderboardApi.ResultCallback,
        validationResult: ValidationResult,
        leaderboardEntry: LeaderboardEntry?
    ) = withContext(NonCancellable) {
        // The request is completed before the callback runs, so tracking is closed by the time the
        // caller sees the result. The result is stored by its enum name.
        pendingRequests.complete(requestId, returnedRequestId, service, leaderboardId, validationResult.name)
        // Callbacks are always invoked on the main thread, whichever IO thread ran the fetch.
        withContext(Dispatchers.Main) {
            callback.onResult(LeaderboardApi.Result(leaderboardEntry, validationResult, returnedRequestId))
        }
    }

    /**
     * This mirrors `deliverResult` for user lookups: it completes tracking, then posts a
     * `Response` on the main thread under `NonCancellable`.
     */
    private suspend fun setValidity(
        requestId: String,
        returnedRequestId: String?,
        service: LeaderboardService,
        leaderboardId: String,
        callback: LeaderboardApi.ListCallback,
        validationResult: ValidationResult,
        userEntry: UserEntry?
    ) = withContext(NonCancellable) {
        pendingRequests.complete(requestId, returnedRequestId, service, leaderboardId, validationResult.name)
        withContext(Dispatchers.Main) {
            callback.onResult(LeaderboardApi.Response(userEntry, validationResult, returnedRequestId))
        }
    }

    /**
     * This mirrors `deliverResult` for info lookups. Its parameter order places `callback` before
     * `leaderboardId`, unlike the other two helpers, so check argument positions when calling it.
     */
    private suspend fun deliverInfo(
        requestId: String,
        returnedRequestId: String?,
        service: LeaderboardService,
        callback: LeaderboardApi.StatusCallback,
        leaderboardId: String,
        validationResult: ValidationResult,
        info: LeaderboardInfo?
    ) = withContext(NonCancellable) {
        pendingRequests.complete(requestId, returnedRequestId, service, leaderboardId, validationResult.name)
        withContext(Dispatchers.Main) {
            callback.onResult(LeaderboardApi.InfoResult(info, validationResult, returnedRequestId))
        }
    }

    companion object
}
