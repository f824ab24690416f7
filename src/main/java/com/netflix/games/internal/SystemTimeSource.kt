/*
 * Implements TimeSource with Android and JVM clocks: monotonic nanoseconds, realtime since boot
 * including sleep, wall-clock milliseconds and CPU ticks.
 */
package com.netflix.games.internal

import android.os.SystemClock
import com.netflix.mediaclient.util.CpuMetrics
import com.netflix.mediaclient.util.CpuSectionToMetric

/**
 * Android system implementation of a TimeSource.
 */
internal class SystemTimeSource : TimeSource {
    override fun nanoTime() = System.nanoTime()
    override fun elapsedRealtime() = SystemClock.elapsedRealtime()
    /**
     * Takes a fresh tick reading on every call and passes it to CpuMetrics.getMetric.
     */
    override fun cpuMetrics(): String = CpuMetrics.getMetric(CpuSectionToMetric.cpuTicks())
    override fun cpuTicks() = CpuSectionToMetric.cpuTicks()
    override fun currentTimeMillis() = System.currentTimeMillis()
}
