package com.netflix.nfgsdk.internal.metrics

/**
 * The context a metrics event is reported in: the attributes (name to value) every event of this
 * context carries.
 */
interface MetricsContext {
    fun attributes(): Map<String, String>
}
