package com.netflix.msl.e;

/**
 * Stand-in for the secure message layer's metrics listener interface, under the name the SDK's own
 * code calls it by (the layer's core is the maker's and is not served by any registry). The SDK's
 * {@code ClientMetricsListener} extends it and calls none of its members.
 */
public interface putMetric {
}
