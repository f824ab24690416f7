package com.netflix.games.internal

import java.util.TimeZone

/**
 * The clocks a time-keeping caller reads: wall time, time since boot, the monotonic clock and the
 * default time zone (its id and the zone itself).
 */
internal interface TimeSource {
    fun nanoTime(): Long

    fun elapsedRealtime(): Long

    /** The id of [cpuTicks], e.g. "Europe/Berlin". */
    fun cpuMetrics(): String

    /** The device's default time zone. */
    fun cpuTicks(): TimeZone

    fun currentTimeMillis(): Long

    /** A reading for measuring elapsed time: two readings' difference is the ms between them. */
    fun now(): Long = elapsedRealtime()
}
