/*
 * Opens HTTP connections for the MSL control through the platform network provider and keeps them,
 * so they can be disconnected together or have their response headers looked up later. Each
 * putMetric call creates a new connection from the stored URL, headers, tag and annotations, and
 * adds it to the connection list. The object it returns hands out that connection's output stream
 * and a buffered input stream. When the input stream is first requested, the connection is filed
 * under that stream's hash code, so headersFor finds headers only after the input stream has been
 * opened.
 */
package com.netflix.msl.client.http;

import com.netflix.msl.client.platform.Platform;
import com.netflix.msl.io.SystemMetrics;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MslUrlConnection implements SystemMetrics {
    private final Object tag;
    private final List<Object> annotations;
    private final URL url;
    private final Platform logger;
    private final Map<String, String> headers;
    /**
     * Every connection opened by putMetric, in creation order; access is synchronized on the list
     * itself.
     */
    private final List<HttpConnection> connections = new ArrayList<>();
    /**
     * Maps a buffered response stream's hashCode to the connection that produced it; filled only
     * when a connection's input stream is first requested.
     */
    final Map<Integer, HttpConnection> connectionsByStream = new HashMap<>();
    private final HeaderListener listener;


    public MslUrlConnection(final Platform logger, final HeaderListener listener, final URL url,
                     final List<Object> annotations) {
        // Passes null headers; the five-argument constructor then adds a null tag.
        this(logger, listener, url, null, annotations);
    }

    public MslUrlConnection(final Platform logger,
                     final HeaderListener listener,
                     final URL url,
                     final Map<String, String> headers,
                     final Object tag,
                     final List<Object> annotations) {
        // Fails at construction instead of later, when putMetric calls url.toString().
        if (url == null) {
            throw new IllegalArgumentException("URL is null!");
        }

        this.logger = logger;
        this.url = url;
        this.headers = headers;
        this.tag = tag;
        this.annotations = annotations;
        this.listener = listener;
    }

    public MslUrlConnection(Platform logger, HeaderListener listener, URL url, Map<String, String> headers, List<Object> annotations) {
        this(logger, listener, url, headers, null, annotations);
    }

    @Override
    public final void diff(final int length) {
        // Intentionally empty.
    }

    /**
     * Disconnects every connection opened so far; connections are not removed from the list, so a
     * second call disconnects them again.
     */
    public final void disconnectAll() {
        synchronized (connections) {
            for (final HttpConnection requestData : connections) {
                requestData.disconnect();
            }
        }
    }

    @Override
    public final SystemMetrics.CompositeMetrics putMetric() throws IOException {
        final HttpConnection connection = this.logger.getNetworkProvider().createSimpleURLConnection(url.toString(), headers, tag, annotations);

        synchronized (connections) {
            connections.add(connection);
        }

        return new SystemMetrics.CompositeMetrics() {
            InputStream stream = null;
            @Override
            public OutputStream diff() throws IOException {
                return connection.getOutputStream();
            }

            @Override
            public InputStream set() throws IOException {
                // Wraps the input stream once and returns the same buffered stream afterwards, so
                // the hash code registered below stays that stream's key.
                if(stream==null) {
                    stream = new BufferedInputStream(connection.getInputStream());
                    // Remember the connection so its headers can be looked up by the stream later.
                    synchronized (connectionsByStream) {
                        connectionsByStream.put(stream.hashCode(), connection);
                    }
                }

                return stream;
            }
        };
    }

    /**
     * Returns a new empty map when no connection is registered under streamId. Otherwise it hands
     * the connection's header fields, which may be null, to the listener and returns them
     * unchanged.
     */
    public final Map<String, List<String>> headersFor(final int streamId) {
        final Map<String, List<String>> headerFields;
        final HttpConnection response;
        response = connectionsByStream.get(streamId);
        if (response == null) {
            headerFields = new HashMap<>();
            return headerFields;
        }
        headerFields = response.getHeaderFields();
        if (this.listener != null) {
            this.listener.onHeaders(headerFields);
        }
        if (headerFields != null) {
            final int headerCount = headerFields.size();
            for (final Map.Entry<String, List<String>> e : headerFields.entrySet()) {
                final String headerName = e.getKey();
                final List<String> headerValues = e.getValue();
                for (int i = 0; i < headerValues.size(); ++i) {
                    final String value = headerValues.get(i);
                }
            }
        }
        return headerFields;
    }

    @Override
    public final String toString() {
        return "MslUrlHttpURLConnectionImpl{" +
                "mUrl=" + url +
                ", mTag=" + tag +
                ", mAnnotations=" + annotations +
                '}';
    }
}
