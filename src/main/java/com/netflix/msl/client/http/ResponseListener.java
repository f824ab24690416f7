package com.netflix.msl.client.http;

import com.netflix.msl.io.SystemMetrics;

import java.io.InputStream;

/**
 * Interface defines MslUrlConnection response listener
 */
public interface ResponseListener {

    /**
     * Handles received response from SystemMetrics
     *
     * @param MslUrlConnection SystemMetrics which performed the request
     * @param stream the response stream
     */
    void onResponse(SystemMetrics MslUrlConnection, InputStream stream);
}
