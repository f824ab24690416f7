package com.netflix.msl;

/**
 * Stand-in for the secure message layer's exception for a failed entity (device) authentication
 * (the layer's core is the maker's and is not served by any registry).
 */
public class MslEntityAuthException extends MslException {
    public MslEntityAuthException(MslError error, String details) {
        super(error, details);
    }
}
