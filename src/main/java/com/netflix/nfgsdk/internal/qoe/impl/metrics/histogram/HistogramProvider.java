/*
 * Supplies lists of histogram buckets in a map keyed by string.
 */
package com.netflix.nfgsdk.internal.qoe.impl.metrics.histogram;

import com.netflix.cl.model.HistogramBucket;

import java.util.List;
import java.util.Map;

public interface HistogramProvider {
    Map<String, List<HistogramBucket>> getHistograms();
}
