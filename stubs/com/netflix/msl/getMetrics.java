package com.netflix.msl;

/**
 * Stand-in for the secure message layer's result of the client's last message, under the name the
 * SDK's own code calls it by (the layer's core is the maker's and is not served by any registry).
 * The SDK's client interface only hands it out.
 */
public interface getMetrics {
}
