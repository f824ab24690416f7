package com.netflix.msl.encoder;

/**
 * Stand-in for the secure message layer's encoder format (the layer's core is the maker's and is
 * not served by any registry): the format a message's objects are encoded in. The SDK's key
 * exchange only passes it on.
 */
public interface EncoderFormat {
}
