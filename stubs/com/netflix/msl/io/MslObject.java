package com.netflix.msl.io;

/**
 * Stand-in for the secure message layer's encoded object (the layer's core is the maker's and is
 * not served by any registry): a key request's or key response's fields as the layer parsed them.
 * The SDK's key exchange only passes it to the scheme that reads it.
 */
public interface MslObject {
}
