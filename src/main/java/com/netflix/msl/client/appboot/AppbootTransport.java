/*
 * Adapts a MslUrlConnection to the layer's SystemMetrics transport interface for appboot requests.
 * diff and putMetric go straight to the connection, and disconnect closes what it opened. The
 * connection provider is only stored and handed back to callers. The connection itself is built
 * once, in the constructor, from the platform, the URL and the local headers, with null as its
 * second argument.
 */
package com.netflix.msl.client.appboot;

import com.netflix.msl.client.http.MslUrlConnection;
import com.netflix.msl.client.platform.Platform;
import com.netflix.msl.client.provider.NetworkProvider;
import com.netflix.msl.io.SystemMetrics;

import java.io.IOException;
import java.net.URL;
import java.util.List;

/**
 * Transport of an appboot request: an HTTP connection to the appboot URL, over a
 * {@link MslUrlConnection}.
 */
public final class AppbootTransport implements SystemMetrics {
    private final NetworkProvider connectionProvider;
    private final MslUrlConnection connection;

    public AppbootTransport(Platform platform, NetworkProvider connectionProvider, URL url, List<Object> localHeaders) {
        this.connectionProvider = connectionProvider;
        // Made once per transport; MslClient.PendingResponse pairs the transport with the future
        // that holds its reply.
        this.connection = new MslUrlConnection(platform, null, url, localHeaders);
    }

    @Override
    public void diff(int length) {
        // Passes the length straight to the connection with no check of its own.
        connection.diff(length);
    }

    @Override
    public SystemMetrics.CompositeMetrics putMetric() throws IOException {
        // Any IOException from the connection propagates unchanged.
        return connection.putMetric();
    }

    public NetworkProvider getConnectionProvider() {
        return connectionProvider;
    }

    /** Closes the connections the request opened. */
    public void disconnect() {
        connection.disconnectAll();
    }
}
