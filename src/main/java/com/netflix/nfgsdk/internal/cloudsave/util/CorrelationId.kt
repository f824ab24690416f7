package com.netflix.nfgsdk.internal.cloudsave.util

/**
 * The id that ties one call's start and end events together: `CorrelationId.generate()` hands on
 * to [CloudSaveUtils.randomId] (a random UUID).
 */
object CorrelationId {
    fun generate(): String = CloudSaveUtils.randomId()
}
