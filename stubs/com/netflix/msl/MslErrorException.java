package com.netflix.msl;

import com.netflix.msl.a.diff;

/**
 * Stand-in for the secure message layer's exception for an error reply (the layer's core is the
 * maker's and is not served by any registry): the server refused the message; the reply's error
 * header says why.
 */
public class MslErrorException extends Exception {
    private final diff errorHeader;

    public MslErrorException(diff errorHeader) {
        super(String.valueOf(errorHeader));
        this.errorHeader = errorHeader;
    }

    /** The reply's error header. */
    public diff getErrorHeader() {
        return errorHeader;
    }
}
