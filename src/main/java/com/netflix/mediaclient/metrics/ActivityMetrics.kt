package com.netflix.mediaclient.metrics

import com.netflix.cl.model.TrackingInfo

/**
 * An activity that reports the tracking info of its screen with its metrics.
 */
interface ActivityMetrics {
    /**
     * The screen's tracking info; null when it has none.
     */
    fun trackingInfo(): TrackingInfo?
}
