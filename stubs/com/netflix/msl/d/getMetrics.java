package com.netflix.msl.d;

/**
 * Stand-in for the secure message layer's key request data as the client's callbacks hand it out,
 * under the name the SDK's code calls it by (the layer's core is the maker's and is not served by
 * any registry). The layer's {@code com.netflix.msl.keyx.KeyRequestData} is one.
 */
public interface getMetrics {
}
