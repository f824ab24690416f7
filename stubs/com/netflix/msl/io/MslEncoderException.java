package com.netflix.msl.io;

/**
 * Stand-in for the secure message layer's encoder exception (the layer's core is the maker's and
 * is not served by any registry): a value could not be encoded or decoded in the chosen format.
 */
public class MslEncoderException extends Exception {
    public MslEncoderException(String message) {
        super(message);
    }
}
