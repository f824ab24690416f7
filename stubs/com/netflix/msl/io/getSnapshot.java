package com.netflix.msl.io;

import com.netflix.msl.encoder.EncoderFormat;

/**
 * Stand-in for the secure message layer's encoder formats, under the name the SDK's own code calls
 * them by (the layer's core is the maker's and is not served by any registry): the formats the
 * layer's objects are encoded in.
 */
public enum getSnapshot implements EncoderFormat {
    /** JSON text. */
    set,
    /** CBOR. */
    getMetric
}
