/*
 * Extends SubMetricMarker and adds no methods of its own.
 */
package com.netflix.nfgsdk.internal.qoe.impl.metrics.histogram.tracking.markers;

public interface SubMetric extends SubMetricMarker {
}
