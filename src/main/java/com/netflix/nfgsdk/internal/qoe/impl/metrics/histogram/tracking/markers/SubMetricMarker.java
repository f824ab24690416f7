/*
 * Empty interface; implementing it adds no methods.
 */
package com.netflix.nfgsdk.internal.qoe.impl.metrics.histogram.tracking.markers;

public interface SubMetricMarker {
}
