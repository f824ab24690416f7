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
}
