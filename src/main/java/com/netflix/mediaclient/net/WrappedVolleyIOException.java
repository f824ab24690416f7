package com.netflix.mediaclient.net;

import com.netflix.android.volley.VolleyError;

import java.io.IOException;

/**
 * Carries a Volley error through code that can only throw IOException; the error is the cause.
 */
public final class WrappedVolleyIOException extends IOException {
    public WrappedVolleyIOException(VolleyError volleyError) {
        super(volleyError);
    }

    public VolleyError getVolleyError() {
        return (VolleyError) getCause();
    }
}
