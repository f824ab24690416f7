package com.netflix.games.performance.telemetry

import com.netflix.cl.Logger
import java.util.UUID

/**
 * Turns telemetry events into CL events and logs them. All events of one sender share one data
 * session id. An event whose data exceeds the size limit throws IllegalArgumentException to the
 * caller and is not logged.
 */
internal class TelemetryEventSender(
    private val dataSessionId: String = UUID.randomUUID().toString(),
) {
    fun logEvent(event: InGameEvent) {
        Logger.logEvent(GenericInGameEvent.fromEvent(event, dataSessionId))
    }

    fun sendCLEvent(type: String, data: String) {
        Logger.logEvent(GenericInGameEvent.create(type, data, dataSessionId))
    }
}
