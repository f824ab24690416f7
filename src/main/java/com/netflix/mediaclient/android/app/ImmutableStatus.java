/*
 * A Status carrying only a code, used for shared constants. It has no message and no display
 * message, isValid is false, and toString gives "NetflixImmutableStatus, " followed by the code.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

public final class ImmutableStatus extends BaseStatus {

    /**
     * The constructor is package-private, so instances come from this package, such as the fields
     * of StatusConstants.
     */
    ImmutableStatus(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public final String getMessage() {
        return null;
    }

    /** A shared constant carries no message for the player. */
    @Override
    public final boolean shouldShowMessage() {
        return false;
    }

    @Override
    public final String getDisplayMessage() {
        return null;
    }

    @Override
    public final boolean isValid() {
        // This is false even for a status built with StatusCode.OK.
        return false;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetflixImmutableStatus, ").append(statusCode).toString();
    }
}
