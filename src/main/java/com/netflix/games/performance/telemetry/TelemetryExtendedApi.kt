package com.netflix.games.performance.telemetry

/**
 * Telemetry calls for SDK-side callers (engine plugins): a CL event from its type and JSON data,
 * and the player attribution setting read at once.
 */
interface TelemetryExtendedApi {
    fun sendCLEvent(type: String, data: String)

    fun shouldEnablePlayerAttribution(): Boolean
}
