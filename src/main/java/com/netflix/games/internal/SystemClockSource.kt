package com.netflix.games.internal

import android.os.SystemClock
import java.util.TimeZone

/**
 * The device's clocks: wall time, time since boot (with and without deep sleep) and the default
 * time zone.
 */
internal class SystemClockSource : ClockSource {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    override fun timeZoneId(): String = TimeZone.getDefault().id

    override fun uptimeMillis(): Long = SystemClock.uptimeMillis()

    override fun nanoTime(): Long = System.nanoTime()
}
