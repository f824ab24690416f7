package com.netflix.nfgsdk.internal.graphql.config;

import com.netflix.mediaclient.util.SystemMetricsCollector;

public interface MetricsProvider {
    SystemMetricsCollector metricsCollector();

    /**
     * This is a boxed Boolean, so callers must handle null as well as true and false.
     */
    Boolean enableCatalystNetworkMetricsLogging();
}
