/*
 * Fetches a configuration string from the SDK config agent for a caller-supplied custom context,
 * and reports each request to a MetricsReporter. A call starts a timer and a correlation id, then
 * is rejected if the platform or agent is not ready or if the context fails its size checks.
 * Otherwise it asks the agent for the value and turns a null answer or a thrown exception into an
 * error result. After onRequestStarted, every path makes exactly one rejected or completed report
 * with the same correlation id and the elapsed nanoseconds.
 */
package com.netflix.games.gameconfiguration

import com.netflix.games.NetflixResult
import com.netflix.games.gameconfiguration.impl.ConfigurationProvider
import com.netflix.games.gameconfiguration.metrics.DefaultMetricsReporter
import com.netflix.games.gameconfiguration.metrics.MetricsReporter
import com.netflix.games.internal.Clock
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.network.NetworkState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import java.util.UUID

internal class GameConfigurationService(
    private val sdkConfigAgent: SdkConfigAgent,
    private val networkState: NetworkState,
    private val baseMetrics: Logger,
    override val tag: String = "nf_GameConfigurationServiceImpl",
    private val metricsReporter: MetricsReporter = DefaultMetricsReporter(networkState)
) : Loggable, ConfigurationProvider {

    /**
     * The logger used by Loggable is the same Logger instance that the factory also hands to the
     * client.
     */
    override val logger: Logger
        get() = baseMetrics

    override suspend fun fetchConfiguration(customContext: Map<String, String>): NetflixResult<String> {
        // The start time is taken before any check, so the elapsed time in every report includes
        // the readiness check and validation.
        val startNanos = Clock.nanoTime()
        // A fresh random id per call ties the started report to its single rejected or completed
        // report.
        val correlationId = UUID.randomUUID().toString()
        metricsReporter.onRequestStarted(correlationId)

        val platform = NetflixPlatformProvider.netflixPlatformProperty
        // Failing any one of the three conditions gives code -2 without calling the agent.
        // Short-circuiting means isInitialized is never called on a null platform.
        if (platform == null || !platform.isInitialized() || !sdkConfigAgent.isReady()) {
            val notInitializedResult = NetflixResult.withError<String>(
                -2,
                "Platform is not initialized"
            )
            val elapsed = Clock.nanoTime() - startNanos
            metricsReporter.onRequestRejected(notInitializedResult, elapsed, correlationId)
            return notInitializedResult
        }

        // Null means the context passed. A non-null value is already the error result and is
        // returned unchanged.
        val contextError = validateCustomContext(customContext)
        if (contextError != null) {
            val customContextErrorResult = contextError
            val elapsed = Clock.nanoTime() - startNanos
            metricsReporter.onRequestRejected(customContextErrorResult, elapsed, correlationId)
            return customContextErrorResult
        }

        val result: NetflixResult<String> = try {
            val customContextMap : Map<String, String> = customContext
            val result = sdkConfigAgent.fetchConfigValue(customContextMap)
            Log.debug("nf_GameConfigurationServiceImpl", "result: $result")
            // A null from the agent becomes error -8 rather than a success, so callers never
            // receive null data.
            if (result != null) {
                NetflixResult.withData(result)
            } else {
                NetflixResult.withError(-8, "Configuration not available")
            }
        } catch (e: Exception) {
            logError("Failed ${e.message}")
            // IllegalStateException maps to -2, the same code as the not-ready path, and any other
            // Exception maps to -1. The exception message, which may be null, is passed through.
            when (e) {
                is IllegalStateException -> NetflixResult.withError(-2, e.message)
                else -> NetflixResult.withError(-1, e.message)
            }
        }
        // Unlike the rejected paths, this elapsed time also covers the fetch itself.
        val elapsed = Clock.nanoTime() - startNanos
        metricsReporter.onRequestCompleted(result, elapsed, correlationId)
        return result
    }

    companion object {
        /**
         * Upper bound on the number of entries. A map of exactly 100 entries is accepted because
         * the check is strictly greater.
         */
        private const val MAX_CUSTOM_CONTEXT_PAIRS = 100
        /**
         * Applies to each key and each value separately and counts UTF-8 bytes, not characters:
         * 400 three-byte characters make 1200 bytes and are rejected, while 1024 ASCII characters
         * pass exactly.
         */
        private const val MAX_CUSTOM_CONTEXT_UTF8_BYTES = 1024
    }

    /**
     * Checks the entry count first, then each entry's key before its value, and stops at the first
     * violation. Every failure uses code -10, and an empty map passes.
     */
    private fun validateCustomContext(customContext: Map<String, String>): NetflixResult<String>? {
        if (customContext.size > MAX_CUSTOM_CONTEXT_PAIRS) {
            Log.warn(
                "nf_GameConfigurationServiceImpl",
                "Custom context exceeds maximum pairs: ${customContext.size} > $MAX_CUSTOM_CONTEXT_PAIRS"
            )
            return NetflixResult.withError(
                -10,
                "Custom context exceeds maximum of $MAX_CUSTOM_CONTEXT_PAIRS key-value pairs"
            )
        }

        // Entries are visited in the map's own iteration order, so that order decides which
        // oversized key is named in the error.
        for ((key, value) in customContext) {
            val keySize = key.toByteArray(Charsets.UTF_8).size
            if (keySize > MAX_CUSTOM_CONTEXT_UTF8_BYTES) {
                Log.warn(
                    "nf_GameConfigurationServiceImpl",
                    "Custom context key exceeds size limit: $keySize > $MAX_CUSTOM_CONTEXT_UTF8_BYTES"
                )
                return NetflixResult.withError(
                    -10,
                    "Custom context key '$key' exceeds maximum size of $MAX_CUSTOM_CONTEXT_UTF8_BYTES bytes"
                )
            }
            val valueSize = value.toByteArray(Charsets.UTF_8).size
            if (valueSize > MAX_CUSTOM_CONTEXT_UTF8_BYTES) {
                Log.warn(
                    "nf_GameConfigurationServiceImpl",
                    "Custom context value exceeds size limit: $valueSize > $MAX_CUSTOM_CONTEXT_UTF8_BYTES"
                )
                return NetflixResult.withError(
                    -10,
                    "Custom context value for key '$key' exceeds maximum size of $MAX_CUSTOM_CONTEXT_UTF8_BYTES bytes"
                )
            }
        }
        return null
    }

}
