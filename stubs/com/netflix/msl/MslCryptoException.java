package com.netflix.msl;

/**
 * Stand-in for the secure message layer's exception for a failed crypto operation (the layer's
 * core is the maker's and is not served by any registry).
 */
public class MslCryptoException extends MslException {
    public MslCryptoException(MslError error) {
        super(error, (String) null);
    }

    public MslCryptoException(MslError error, Throwable cause) {
        super(error, cause);
    }
}
