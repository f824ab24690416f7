package com.netflix.msl.client;

import com.netflix.msl.client.config.MslClientSettings;

/**
 * Builds the message context of one request sent by a client (e.g. a logging request): the
 * payload, the user authentication data, the identity the message is addressed to and whether it
 * is encrypted and integrity protected. The context built is a {@link ClientRequestMessageContext},
 * which has no part for the sending client, its settings or the server-side flag: those are taken
 * as the request gives them and not carried into the context.
 */
public final class MessageContextBuilder {
    private com.netflix.msl.j.set scheme;
    private MslClient client;
    private byte[] payload;
    private String appId;
    private Boolean serverSide;
    private MslClientSettings settings;
    private Boolean encrypted;
    private Boolean integrityProtected;

    private MessageContextBuilder() {
    }

    public static MessageContextBuilder builder() {
        return new MessageContextBuilder();
    }

    /** The user authentication data the message carries. */
    public MessageContextBuilder scheme(final com.netflix.msl.j.set scheme) {
        this.scheme = scheme;
        return this;
    }

    /** The client that sends the message. */
    public MessageContextBuilder client(final MslClient client) {
        this.client = client;
        return this;
    }

    /** The application data. */
    public MessageContextBuilder payload(final byte[] payload) {
        this.payload = payload;
        return this;
    }

    /** The application the message is addressed to, or null. */
    public MessageContextBuilder appId(final String appId) {
        this.appId = appId;
        return this;
    }

    /** Whether the message is sent for the server side. */
    public MessageContextBuilder serverSide(final Boolean serverSide) {
        this.serverSide = serverSide;
        return this;
    }

    /** The client's settings. */
    public MessageContextBuilder settings(final MslClientSettings settings) {
        this.settings = settings;
        return this;
    }

    public MessageContextBuilder encrypted(final boolean encrypted) {
        this.encrypted = encrypted;
        return this;
    }

    public MessageContextBuilder integrityProtected(final boolean integrityProtected) {
        this.integrityProtected = integrityProtected;
        return this;
    }

    /** The message context: encrypted and integrity protected unless set otherwise, never non-replayable. */
    public com.netflix.msl.a.getMetrics build() {
        return ClientRequestMessageContext.builder()
                .encrypted(encrypted)
                .integrityProtected(integrityProtected)
                .userAuthData(scheme)
                .payload(payload)
                .remoteEntityIdentity(appId)
                .build();
    }
}
