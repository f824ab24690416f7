package com.netflix.mediaclient.util.net

import android.os.SystemClock
import kotlin.random.Random

/**
 * Delays that start at [initialDelayMs] and grow by [multiplier] up to [maxDelayMs], each spread
 * by +/- [randomizationFactor] so that clients do not retry in step; retries stop once
 * [maxElapsedMs] have passed since the first one (or the last [reset]).
 * With 1000 ms, 0.5 and 2.0 the delays fall in 500..1500, 1000..3000, 2000..6000 ms ...
 */
class ExponentialBackoffPolicy(
    private val initialDelayMs: Int,
    private val randomizationFactor: Double,
    private val multiplier: Double,
    private val maxDelayMs: Int,
    private val maxElapsedMs: Int,
) : BackoffPolicy {
    private var currentIntervalMs: Double = initialDelayMs.toDouble()
    private var startMs: Long = SystemClock.elapsedRealtime()

    @Synchronized
    override fun canRetry(): Boolean = SystemClock.elapsedRealtime() - startMs <= maxElapsedMs

    @Synchronized
    override fun maxDelayMs(): Long {
        val delta = randomizationFactor * currentIntervalMs
        val delay = currentIntervalMs - delta + Random.nextDouble() * (2 * delta)
        currentIntervalMs = minOf(currentIntervalMs * multiplier, maxDelayMs.toDouble())
        return delay.toLong()
    }

    @Synchronized
    override fun reset() {
        currentIntervalMs = initialDelayMs.toDouble()
        startMs = SystemClock.elapsedRealtime()
    }
}
