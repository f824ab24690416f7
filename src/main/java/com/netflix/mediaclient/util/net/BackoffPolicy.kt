package com.netflix.mediaclient.util.net

/**
 * How long to wait between retries, and when to stop retrying.
 */
interface BackoffPolicy {
    /** True while retries are still allowed. */
    fun canRetry(): Boolean

    /** The delay before the next retry, in milliseconds; each call moves on to the next delay. */
    fun maxDelayMs(): Long

    /** Starts over: the next delay is the initial one and the retry time budget is full again. */
    fun reset()
}
