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
 * The MSL client as its error handlers and requests see it. {@link MslClientBase} implements it.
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

    /** The layer's context of the client; the same as {@link #getContext()}. */
    default com.netflix.msl.i.getMetric getMslContext() {
        return getContext();
    }

    /** Where the client keeps its stores: the app's data persistence. */
    default com.netflix.msl.client.provider.KeyStoreProvider getStorage() {
        return getAgent().getDataPersistenceProvider();
    }

    /** Key requests come from the app's callbacks. */
    default KeyRequestProvider getKeyRequestProvider() {
        return () -> getAgent().getKeyRequestData();
    }

    /** The device the client runs on: the client's settings. */
    default com.netflix.msl.client.provider.ClientConfig getDeviceConfig() {
        return getSettings();
    }

    /** The client's primary key exchange data. */
    FallbackClient getFallbackClient();

    /** Told when the ESN migration finds nothing to migrate. */
    void onNoMigrationNeeded();

    /** Installs the persister of the client's session store (after an ESN migration). */
    void setStorePersister(com.netflix.msl.client.persistence.CompositeMetricsStatefulPersister persister);

    /** The client's config; the same as {@link #getDeviceConfig()}. */
    default com.netflix.msl.client.provider.ClientConfig getConfig() {
        return getDeviceConfig();
    }

    /** Takes the trust store keys of the appboot replies. */
    TrustStoreKeyCollector getTrustStoreCollector();

    /** The listener of the replies' headers, as the appboot requests name it. */
    default HeaderListener getMessageDelegate() {
        return getHeaderListener();
    }

    /** Where the client's connections come from: the platform's network. */
    default com.netflix.msl.client.provider.NetworkProvider getConnectionProvider() {
        return getPlatform().getNetworkProvider();
    }

    /** Sends the appboot requests. */
    default MessageDispatcher getDispatcher() {
        return new MessageDispatcher();
    }

    /** The executor the client's requests run on. */
    java.util.concurrent.ExecutorService getRequestExecutor();

    /** One appboot request on its way: its transport and the channel its reply comes on. */
    final class PendingResponse {
        public com.netflix.msl.client.appboot.AppbootTransport transport;
        public Future<com.netflix.msl.a.hashCode.getMetrics> result;
    }

    /** One request on its way: the connection it goes over and the channel its reply comes on. */
    final class PendingRequest {
        public MslUrlConnection connection;
        public Future<com.netflix.msl.a.hashCode.getMetrics> channel;
    }
}
