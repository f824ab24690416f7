package com.netflix.nfgsdk.internal.graphql.config;

import com.netflix.mediaclient.util.ImageResolutionClass;

public interface MetricsProvider {
    /**
     * The device's performance tier, which artwork sizes follow (as in ArtworkConfig).
     */
    ImageResolutionClass metricsCollector();

    /**
     * This is a boxed Boolean, so callers must handle null as well as true and false.
     */
    Boolean enableCatalystNetworkMetricsLogging();
}
