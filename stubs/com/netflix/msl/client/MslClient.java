package com.netflix.msl.client;

import com.netflix.msl.client.http.MslUrlConnection;
import com.netflix.msl.client.provider.ClientCallbacks;
import com.netflix.msl.util.MslStore;

import java.util.concurrent.Future;

/**
 * Stand-in for the message-layer client's interface (the client's core is the maker's and is not
 * served by any registry): what the SDK's error handlers and requests ask of the client. The SDK's
 * {@code MslClientBase} implements it.
 */
public interface MslClient {
    /** Builds (again) the client's message-layer state. */
    void build();

    /** The app's callbacks (ESN migration, error logging, user ids). */
    ClientCallbacks getAgent();

    /** The store of the client's session state. */
    MslStore getStore();

    /** One request on its way: the connection it goes over and the channel its reply comes on. */
    final class PendingRequest {
        public MslUrlConnection connection;
        public Future<com.netflix.msl.a.hashCode.getMetrics> channel;
    }
}
