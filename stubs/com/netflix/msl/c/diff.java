package com.netflix.msl.c;

/**
 * Stand-in for the secure message layer's device key provider, under the name the SDK's own code
 * calls it by (the layer's core is the maker's and is not served by any registry). The SDK gets
 * one only through a hidden reflective factory (EsnProvider), which the stand-in hidden-string
 * runtime never resolves.
 */
public interface diff {
    /** The device's key material, which the ESN is derived from. */
    String putMetric();
}
