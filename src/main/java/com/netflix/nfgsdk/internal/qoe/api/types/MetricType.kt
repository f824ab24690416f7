/*
 * Enumerates the performance metric kinds: FPS, CPU, battery and three memory measures.
 */
package com.netflix.nfgsdk.internal.qoe.api.types

enum class MetricType {
    FPS,
    CPU,
    Battery,
    SystemMemory,
    RuntimeMemory,
    ProcessMemory
}
