package com.netflix.msl;

/**
 * Stand-in for the secure message layer's exception for a message that the layer can't build or that breaks its rules (the layer's core is
 * the maker's and is not served by any registry).
 */
public class MslMessageException extends MslException {
    public MslMessageException(MslError error, String details) {
        super(error, details);
    }

    public MslMessageException(MslError error, Throwable cause) {
        super(error, cause);
    }
}
