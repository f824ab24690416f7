package com.netflix.mediaclient.service.logging

/**
 * Settings of client logging: where the batches go and how they are cut.
 *
 * @param endpointUrl the logging endpoint the batches are posted to; null when none is set, in
 * which case client logging is off
 * @param batchSize most records sent in one request
 * @param deliveryIntervalMs time between two deliveries once delivery has started
 * @param maxQueuedEvents most records held while the endpoint can't be reached; the oldest go first
 */
class LoggerPlatform(
    val endpointUrl: String?,
    val batchSize: Int = 50,
    val deliveryIntervalMs: Long = 30_000L,
    val maxQueuedEvents: Int = 2_000,
) {
    val isLoggingEnabled: Boolean
        get() = !endpointUrl.isNullOrEmpty()

    override fun toString(): String =
        "LoggerPlatform(endpointUrl=$endpointUrl, batchSize=$batchSize, deliveryIntervalMs=$deliveryIntervalMs)"
}
