package com.netflix.nfgsdk.internal.qoe.api.metrics;

/**
 * Told by a MetricTracker when it becomes active, when it becomes inactive and when it asks for an
 * update of its target.
 */
public interface MetricCallback {
    void onActivate(MetricTarget target);

    void onDeactivate(MetricTarget target);

    void onUpdate(MetricTarget target);
}
