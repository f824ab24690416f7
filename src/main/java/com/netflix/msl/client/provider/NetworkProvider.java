/*
 * Supplies endpoint URLs and paths for the API, logging and appboot, reports connectivity, and
 * opens HTTP connections with headers, a body and extras.
 */
package com.netflix.msl.client.provider;

import com.netflix.msl.client.http.HttpConnection;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

public interface NetworkProvider {
    URL getGroovyApiUri(String path);

    String getClientLoggingUri(String path);

    String getFullLoggingPath();

    String getApiEndpointPath();

    boolean isConnectedOrConnecting();

    /**
     * Opening a connection may throw IOException.
     */
    HttpConnection createSimpleURLConnection(String url, Map<String, String> headers, Object body, List<Object> extras) throws IOException;

    URL getAppbootUri(String path);
}
