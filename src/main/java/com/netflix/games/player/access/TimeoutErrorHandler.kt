/*
 * Turns an error raised while waiting for an access result into a single SHOW_ERROR result emitted
 * to the given collector, so the waiting caller still receives a value.
 */
package com.netflix.games.player.access

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Utility that handles a timeout or internal error thrown during `requestPlayerAccess` flow and emits the
 * appropriate [CheckAccessResult] signaling the failure reason.
 */
internal class TimeoutErrorHandler {
    /**
     * The collector is the downstream of the catch operator, so what is emitted here becomes the
     * flow's next item.
     */
    suspend fun handle(
        collector: kotlinx.coroutines.flow.FlowCollector<CheckAccessResult>,
        error: Throwable,
    ) {
        // A timeout maps to INIT_SERVICE_TIMEOUT, and any other throwable maps to INTERNAL_ERROR.
        if (error is TimeoutCancellationException) {
            Log.e("nf_AccessServiceImpl", error, "RequestPlayerAccess: Timed out waiting for check access result after 100000 ms ")
            collector.emit(CheckAccessResult(AccessState.SHOW_ERROR,
                NetflixStatus(StatusCode.INIT_SERVICE_TIMEOUT),
            ))
        } else {
            Log.e("nf_AccessServiceImpl", error, "Unexpected exception waiting for first checkAccessResult in requestPlayerAccess")
            collector.emit(CheckAccessResult(AccessState.SHOW_ERROR,
                NetflixStatus(StatusCode.INTERNAL_ERROR),
            ))
        }
    }
}
