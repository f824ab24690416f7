package com.netflix.msl.client.http;

import java.util.List;
import java.util.Map;

/**
 * Interface defines interface for handling received response http headers
 */
public interface HeaderListener {
    /**
     * Occurs when the service returns the http response head
     *
     * @param headers the headers
     */
    void onHeaders(Map<String, List<String>> headers);
}
