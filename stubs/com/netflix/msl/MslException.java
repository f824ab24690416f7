package com.netflix.msl;

/**
 * Stand-in for the secure message layer's base exception (the layer's core is the maker's and is
 * not served by any registry): a failure of the message layer, such as a refused or unreadable
 * message or a user the layer holds no token for.
 */
public class MslException extends Exception {
    public MslException(String message) {
        super(message);
    }

    public MslException(String message, Throwable cause) {
        super(message, cause);
    }

    public MslException(MslError error, String details) {
        super(error + ": " + details);
    }

    public MslException(MslError error, Throwable cause) {
        super(String.valueOf(error), cause);
    }
}
