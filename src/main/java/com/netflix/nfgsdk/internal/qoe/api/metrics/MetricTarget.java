package com.netflix.nfgsdk.internal.qoe.api.metrics;

/**
 * What a game metric tracker measures; it is handed back to the tracker's MetricCallback. Declares
 * no methods.
 */
public interface MetricTarget {
}
