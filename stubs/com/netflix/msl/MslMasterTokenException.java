package com.netflix.msl;

/**
 * Stand-in for the secure message layer's exception for a master token that is missing, expired or not trusted (the layer's core is
 * the maker's and is not served by any registry).
 */
public class MslMasterTokenException extends MslException {
    public MslMasterTokenException(MslError error, String details) {
        super(error, details);
    }

    public MslMasterTokenException(MslError error, Throwable cause) {
        super(error, cause);
    }
}
