package com.netflix.msl;

/**
 * Stand-in for the secure message layer's exception for a failed key exchange (the layer's core
 * is the maker's and is not served by any registry).
 */
public class MslKeyExchangeException extends MslException {
    public MslKeyExchangeException(MslError error) {
        super(error, (String) null);
    }

    public MslKeyExchangeException(MslError error, Throwable cause) {
        super(error, cause);
    }
}
