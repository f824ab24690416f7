package com.netflix.msl;

/**
 * Stand-in for the secure message layer's error table (the layer's core is the maker's and is not
 * served by any registry): the error a message-layer exception reports, with its code and
 * text.
 */
public final class MslError {
    /** The device's entity authentication was refused or is not supported. */
    public static final MslError ENTITY_AUTH_FAILED = new MslError(1, "Entity authentication failed.");
    /** The device's key request could not be made or its key response could not be used. */
    public static final MslError KEYX_FAILED = new MslError(2, "Key exchange failed.");
    /** A sign, verify, encrypt or decrypt operation of the device's crypto failed. */
    public static final MslError CRYPTO_FAILED = new MslError(3, "Crypto operation failed.");
    public static final MslError APPBOOT_RESPONSE_INVALID = new MslError(4, "Appboot response is invalid.");

    private final int code;
    private final String message;

    private MslError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "MslError{" + code + ", " + message + "}";
    }
}
