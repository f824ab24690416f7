package com.netflix.nfgsdk.internal.qoe.impl.navigation

import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * Times one screen's render: start() opens it, end() closes it with how it ended and logs how long
 * it took. An end without a start, or a second end, is ignored; a new start restarts the timing.
 */
internal class RenderSessionTracker {
    /**
     * Start of the open render in Clock.elapsedRealtime() ms, or null when none is open.
     */
    private var startMillis: Long? = null

    @Synchronized
    fun start() {
        startMillis = Clock.elapsedRealtime()
    }

    @Synchronized
    fun end(reason: RenderCompletionReason) {
        val start = startMillis ?: return
        startMillis = null
        Log.d(logTag, "render ended: $reason after ${Clock.elapsedRealtime() - start} ms")
    }

    companion object : LogTag("nf_RenderSession")
}
