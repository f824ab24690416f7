package com.netflix.mediaclient.util

import java.util.TimeZone

/** Time zone facts under the name their callers use. */
object CpuMetrics {
    // Hands on to TimeZone.getID.
    @JvmStatic
    fun getMetric(zone: TimeZone): String = zone.id
}
