package com.netflix.games.performance.telemetry

import com.netflix.games.Callback

/**
 * The game's telemetry: log in-game events, and ask whether player attribution may be enabled.
 */
interface TelemetryApi {
    fun logEvent(event: InGameEvent)

    fun shouldEnablePlayerAttribution(callback: Callback<Boolean>)
}
