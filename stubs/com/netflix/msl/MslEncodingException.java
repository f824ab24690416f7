package com.netflix.msl;

/**
 * Stand-in for the secure message layer's exception for a message or token that can't be encoded or parsed (the layer's core is
 * the maker's and is not served by any registry).
 */
public class MslEncodingException extends MslException {
    public MslEncodingException(MslError error, String details) {
        super(error, details);
    }

    public MslEncodingException(MslError error, Throwable cause) {
        super(error, cause);
    }
}
