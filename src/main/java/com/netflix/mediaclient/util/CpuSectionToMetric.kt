package com.netflix.mediaclient.util

import java.util.TimeZone

/** The device's time zone under the name its callers use. */
object CpuSectionToMetric {
    // Hands on to TimeZone.getDefault.
    @JvmStatic
    fun cpuTicks(): TimeZone = TimeZone.getDefault()
}
