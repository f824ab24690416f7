/*
 * Holds the outcome of an operation as a StatusCode plus a raw message, a display message, and
 * valid and show-message flags, all set through plain setters after construction. The code is kept
 * in the statusCode field inherited from BaseStatus, and it is the only part toString prints.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

public final class NetflixStatus extends BaseStatus {
    private transient com.netflix.cl.model.game.mobile.Error error;
    private String message;
    private boolean valid;
    private boolean showMessage;
    private String displayMessage;

    public final void setMessage(final String message) {
        this.message = message;
    }

    public final com.netflix.cl.model.game.mobile.Error getError() {
        return this.error;
    }

    public final void setValid(final boolean valid) {
        this.valid = valid;
    }

    public final void setShowMessage(final boolean showMessage) {
        this.showMessage = showMessage;
    }

    @Override
    public final boolean shouldShowMessage() {
        return this.showMessage;
    }

    public final void setDisplayMessage(final String displayMessage) {
        this.displayMessage = displayMessage;
    }

    @Override
    public final String getDisplayMessage() {
        return this.displayMessage;
    }

    @Override
    public final boolean isValid() {
        return this.valid;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final String toString() {
        return "NetflixStatus, " + this.statusCode;
    }

    /**
     * Rejects a null code with IllegalArgumentException, so statusCode holds a non-null code from
     * construction on. Every other field starts empty or false until its setter runs.
     */
    public NetflixStatus(final StatusCode code) {
        if (code == null) {
            throw new IllegalArgumentException("Status code can not be null!");
        }
        statusCode = code;
    }
}
