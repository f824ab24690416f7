package com.netflix.msl.f;

/**
 * Stand-in for the secure message layer's master token as the client's interface hands it out,
 * under the name the SDK's own code calls it by (the layer's core is the maker's and is not served
 * by any registry). The plain envelope's token is {@code com.netflix.msl.tokens.MasterToken}.
 */
public interface getMetric {
}
