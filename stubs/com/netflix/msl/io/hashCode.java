package com.netflix.msl.io;

/**
 * Stand-in for the secure message layer's encoder factory, under the name the SDK's own code calls
 * it by (the layer's core is the maker's and is not served by any registry): makes the layer's
 * encodable values.
 */
public class hashCode {
    public hashCode() {
    }

    /** A new, empty array. */
    public getMetrics putMetric() {
        return new getMetrics();
    }
}
