package com.netflix.msl;

import java.util.Map;

/**
 * Stand-in for the secure message layer's description of one HTTP request carried in a message,
 * under the name the SDK's own code calls it by (the layer's core is the maker's and is not served
 * by any registry): path, verb, headers, query and payload, read by the SDK's requests.
 */
public final class set {
    /** The request's path. */
    public final String diff;
    /** The HTTP verb. */
    public final String getMetric;
    /** The request's headers, or null. */
    public final Map<String, String> putMetric;
    /** The query, already encoded, or null. */
    public final Object CompositeMetrics;
    /** The payload, or null. */
    public final String set;

    public set(String path, String verb, Map<String, String> headers, Object query, String payload) {
        this.diff = path;
        this.getMetric = verb;
        this.putMetric = headers;
        this.CompositeMetrics = query;
        this.set = payload;
    }
}
