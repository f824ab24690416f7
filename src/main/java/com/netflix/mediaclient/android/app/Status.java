package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

import java.io.Serializable;

/**
 * Serializable, so fields of implementations must be serializable as well.
 */
public interface Status extends Serializable {

    public boolean isValid();

    public StatusCode getStatusCode();

    boolean isRetryable();

    boolean isNotified();

    public String getMessage();

    /** Whether the screen that reports this status shows its display message to the player. */
    boolean shouldShowMessage();

    /** The message for the player, or null when the status has none. */
    String getDisplayMessage();

    /** True when the status code is {@link StatusCode#OK}. */
    default boolean isSucceeded() {
        return getStatusCode() == StatusCode.OK;
    }

    /** True when the status code is anything but {@link StatusCode#OK}. */
    default boolean isError() {
        return !isSucceeded();
    }

    /** Same as {@link #isSucceeded()}. */
    default boolean isSuccess() {
        return isSucceeded();
    }

    /** Same as {@link #isError()}. */
    default boolean isFailed() {
        return isError();
    }

    /** Same as {@link #isError()}. */
    default boolean hasError() {
        return isError();
    }

    /** Same as {@link #getStatusCode()}. */
    default StatusCode set() {
        return getStatusCode();
    }

    /** Same as {@link #shouldShowMessage()}. */
    default boolean shouldShowStatusMessage() {
        return shouldShowMessage();
    }

    default boolean hasDisplayMessage() {
        return getDisplayMessage() != null;
    }
}
