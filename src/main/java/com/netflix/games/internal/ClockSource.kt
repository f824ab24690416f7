package com.netflix.games.internal

/**
 * Where [Clock] reads the time; tests may put another source in [Clock.delegate].
 */
internal interface ClockSource {
    fun currentTimeMillis(): Long

    fun elapsedRealtime(): Long

    fun timeZoneId(): String

    fun uptimeMillis(): Long

    fun nanoTime(): Long
}
