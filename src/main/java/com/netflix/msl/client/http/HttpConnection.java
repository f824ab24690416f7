package com.netflix.msl.client.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * HTTP connection used by {@link com.netflix.msl.client.http.MslUrlConnection} to send a request and read the
 * response.
 */
public interface HttpConnection {
    /**
     * Returns the map of the header key to the values. MAY return {@code null}
     *
     * @return map of header values
     */
    Map<String, List<String>> getHeaderFields();

    /**
     * Returns stream from where {@link com.netflix.msl.client.http.MslUrlConnection} could read
     *
     * @return read stream
     * @throws  IOException if the stream could not be opened
     */
    InputStream getInputStream() throws IOException;

    /**
     * Disconnects from the server.
     */
    void disconnect();

    /**
     * Returns the stream the request body is written to; MslUrlConnection hands it out unchanged
     * from the per-request wrapper it builds.
     */
    OutputStream getOutputStream() throws IOException;
}
