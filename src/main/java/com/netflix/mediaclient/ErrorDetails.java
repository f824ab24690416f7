/*
 * Mutable holder for an error's message, cause and type, read and written through plain accessors;
 * each field stays null until it is set.
 */
package com.netflix.mediaclient;

public final class ErrorDetails {
    private String message;
    private Throwable cause;
    private String type;

    public final Throwable getCause() {
        return cause;
    }

    public final String getMessage() {
        return message;
    }

    public final String getType() {
        return type;
    }

    public final void setCause(Throwable throwable) {
        cause = throwable;
    }

    public final void setMessage(String string) {
        message = string;
    }
}
