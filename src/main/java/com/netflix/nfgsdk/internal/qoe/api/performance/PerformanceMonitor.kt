package com.netflix.nfgsdk.internal.qoe.api.performance

/**
 * Performance collection that can be switched on and off.
 */
interface PerformanceMonitor {
    fun enable()

    fun disable()
}
