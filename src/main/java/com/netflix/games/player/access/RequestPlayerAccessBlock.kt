/*
 * Runs one player access request. It logs the request under a fresh id and takes the service's
 * buildMutex, so requests run one at a time. It waits for the first access result that is not
 * NOT_READY, falling back to a SHOW_ERROR result on timeout or failure, and then passes that
 * result to the service. It returns the service's player access result and logs timing for both
 * the wait and the whole request.
 */
package com.netflix.games.player.access

import android.app.Activity
import android.content.ComponentName
import com.netflix.games.NetflixResult
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.DeepLinkLogger
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.timeout

/**
 * Suspending body of a player access request on [AccessServiceImpl].
 * Waits for the first check access result and logs timing metrics for the request.
 */
internal class RequestPlayerAccessBlock(
    val service: AccessServiceImpl,
    val isExplicitRequest: Boolean,
) {
    suspend fun run(): NetflixResult<PlayerAccessInfo> {
        Log.d("nf_AccessServiceImpl", "RequestPlayerAccess start")
        val requestId = UUID.randomUUID().toString()
        // Taken before the lock, so the total reported to logAccessEnd also counts any time spent
        // waiting for the mutex.
        val startTimeMillis = Clock.currentTimeMillis()
        service.logAccessRequest(isExplicitRequest, requestId)

        val mutex = service.buildMutex
        // Locking before the try means the finally only ever unlocks a mutex this call holds, and
        // it releases it on every exit path.
        mutex.lock()
        try {
            Log.d("nf_AccessServiceImpl", "RequestPlayerAccess: waiting for check access result")
            val checkAccessWaitStartTimeMillis = Clock.currentTimeMillis()
            // The wait is capped at 100000 ms. The catch turns a timeout or other error into one
            // emitted SHOW_ERROR result, so first() still returns a value, and first() stops
            // collecting after that item.
            val accessState = ReadyFilterFlow(service.accessResults)
                .timeout(100000L.toDuration(DurationUnit.MILLISECONDS))
                .catch { e ->
                    TimeoutErrorHandler().handle(this, e)
                }.first()

            val accessResultWaitTimeMillis = Clock.currentTimeMillis() - checkAccessWaitStartTimeMillis
            Log.d("nf_AccessServiceImpl", "RequestPlayerAccess: Done waiting for check access result [state: ${service.accessResultState.value.state}] after $accessResultWaitTimeMillis ms ")

            // Forward the current activity's intent
            val activity: Activity? = service.awaitActivity()
            val cn: ComponentName? = activity?.componentName
            Log.i("nf_AccessServiceImpl", "requestPlayerAccess activity $cn")
            activity?.let {
                DeepLinkLogger.logDeepLink(it.intent)
            }

            service.handleCheckAccessResult(accessState, isExplicitRequest)

            // Calculate total time and log metrics
            service.logAccessEnd(
                accessState,
                Clock.currentTimeMillis() - startTimeMillis,
                requestId,
                isExplicitRequest,
            )
            return service.playerAccessResult().also {
                Log.d("nf_AccessServiceImpl", "RequestPlayerAccess end with data: ${it.data}, error: ${it.error}")
            }
        } finally {
            mutex.unlock()
        }
    }
}
