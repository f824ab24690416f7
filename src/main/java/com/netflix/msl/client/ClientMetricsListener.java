package com.netflix.msl.client;

/**
 * MSL client interface listener
 */
public interface ClientMetricsListener extends com.netflix.msl.e.putMetric {
    /**
     * Receives one metric as a string name and a string value.
     */
    void onMetric(String name, String value);
}
