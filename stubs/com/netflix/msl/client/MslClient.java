package com.netflix.msl.client;

import com.netflix.msl.client.http.HeaderListener;
import com.netflix.msl.client.http.MslUrlConnection;
import com.netflix.msl.client.platform.Platform;
import com.netflix.msl.client.provider.ClientCallbacks;
import com.netflix.msl.util.MslStore;

import java.io.IOException;
import java.net.URL;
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

    /** The platform the client runs on: where it gets its network from. */
    Platform getPlatform();

    /** The listener of the HTTP headers of the replies. */
    HeaderListener getHeaderListener();

    /** The layer's control, which sends the client's messages. */
    com.netflix.msl.a.hashCode getControl();

    /** The layer's context of the client (its ESN and store). */
    com.netflix.msl.i.getMetric getContext();

    /** The URL a request to {@code endpoint} goes to; {@code tag} names the request (e.g. its operation). */
    URL createUrl(String endpoint, Object tag) throws IOException;

    /**
     * The message context of one request: the payload, the identity it is sent for, the user
     * authentication data, and the request's options.
     */
    com.netflix.msl.a.getMetrics createMessageContext(byte[] payload, String identity, com.netflix.msl.j.set userAuthData,
                                                     Boolean unwrapping, boolean serverSide, boolean usePskTicket);

    /** The client's settings. */
    com.netflix.msl.client.config.MslClientSettings getSettings();

    /** One request on its way: the connection it goes over and the channel its reply comes on. */
    final class PendingRequest {
        public MslUrlConnection connection;
        public Future<com.netflix.msl.a.hashCode.getMetrics> channel;
    }
}
