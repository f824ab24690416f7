/*
 * Collects metrics as name and string-value pairs, and extends CompositeMetricsCollector.
 */
package com.netflix.msl.client;

public interface ClientMetricsCollector extends com.netflix.msl.e.CompositeMetricsCollector {
    void collect(String name, String value);
}
