/*
 * Answers telemetry and player-attribution requests by delegating to the injected collaborators.
 * Events and CL events pass straight to eventSender. The callback form of
 * shouldEnablePlayerAttribution runs in the class's own coroutine scope, which uses Dispatchers.IO
 * by default. It reports true only when the feature flag is on, consent is given, and the config
 * enables attribution.
 */
package com.netflix.games.performance.telemetry

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.attribution.AttributionConsentChecker
import com.netflix.games.enablement.Enablement
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementation of [TelemetryApi] and [TelemetryExtendedApi].
 */
internal class TelemetryClientImpl constructor(
    private val attributionFeatureFlag: Enablement,
    private val attributionConsentChecker: AttributionConsentChecker,
    private val eventSender: TelemetryEventSender,
    private val playerAttributionSettings: TelemetryConfig,
    private val telemetryLogger: Logger,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    override val tag: String = "TelemetryClientImpl"
) : Loggable, TelemetryApi, TelemetryExtendedApi, CoroutineScope {

    /**
     * Passes the event on unchanged; no flag or consent check applies here.
     */
    override fun logEvent(event: InGameEvent) {
        eventSender.logEvent(event)
    }

    override val logger: Logger get() = telemetryLogger

    override fun sendCLEvent(type: String, data: String) {
        eventSender.sendCLEvent(type, data)
    }

    /**
     * This synchronous form reads only the config; it does not check the feature flag or consent.
     */
    override fun shouldEnablePlayerAttribution(): Boolean {
        return playerAttributionSettings.isEnabled()
    }

    override fun shouldEnablePlayerAttribution(callback: Callback<Boolean>) {
        // The callback runs on this scope's dispatcher thread, not the caller's. No Job is kept,
        // so this class never cancels the work.
        launch {
            // The flag is checked first, so the consent checker is not asked when the feature is
            // off.
            val result = if (attributionFeatureFlag.isEnabled()) {
                if (attributionConsentChecker.hasConsent()) {
                    NetflixResult.withData(shouldEnablePlayerAttribution())
                } else {
                    NetflixResult.withData(false)
                }
            } else {
                NetflixResult.withData(false)
            }
            callback.onResult(result)
        }
    }

    companion object
}
