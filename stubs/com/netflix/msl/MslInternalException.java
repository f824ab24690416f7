package com.netflix.msl;

/**
 * Stand-in for the secure message layer's exception for a state the client should never reach
 * (the layer's core is the maker's and is not served by any registry).
 */
public class MslInternalException extends RuntimeException {
    public MslInternalException(String message) {
        super(message);
    }

    public MslInternalException(String message, Throwable cause) {
        super(message, cause);
    }
}
