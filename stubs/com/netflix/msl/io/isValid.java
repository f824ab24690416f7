package com.netflix.msl.io;

/**
 * Stand-in for the secure message layer's encodable type, under the name the SDK's own code calls
 * it by (the layer's core is the maker's and is not served by any registry): a value that encodes
 * itself in a given format.
 */
public interface isValid {
    /** The value encoded by {@code factory} in {@code format}. */
    byte[] getMetric(hashCode factory, getSnapshot format) throws MslEncoderException;
}
