package com.netflix.msl.client.support;

import com.netflix.msl.client.ClientRequestMessageContext;

/**
 * Builds a request's message context, a {@link ClientRequestMessageContext}: the request type is its
 * user authentication data, the identity the entity it is addressed to and the store adapter its
 * debug context. The client, the wrapping, unwrapping and local-session flags, the device id manager
 * and the chunking have no part in that context (the plain envelope neither wraps nor chunks): they
 * are taken and not carried into it.
 */
public final class MessageContextFactory {
    private com.netflix.msl.j.set requestType;
    private com.netflix.msl.client.MslClient client;
    private byte[] payload;
    private String identity;
    private Boolean unwrapping;
    private com.netflix.msl.a.setIsValid storeAdapter;
    private Boolean wrappable;
    private Boolean localSession;
    private Boolean encrypted;
    private Boolean integrityProtected;
    private com.netflix.msl.client.request.DeviceIdManager deviceIdManager;
    private boolean chunkingEnabled;
    private int chunkSize;

    private MessageContextFactory() {
    }

    public static MessageContextFactory builder() {
        return new MessageContextFactory();
    }

    public MessageContextFactory setRequestType(com.netflix.msl.j.set requestType) {
        this.requestType = requestType;
        return this;
    }

    public MessageContextFactory setClient(com.netflix.msl.client.MslClient client) {
        this.client = client;
        return this;
    }

    public MessageContextFactory setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

    public MessageContextFactory setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public MessageContextFactory setUnwrapping(Boolean unwrapping) {
        this.unwrapping = unwrapping;
        return this;
    }

    public MessageContextFactory setStoreAdapter(com.netflix.msl.a.setIsValid storeAdapter) {
        this.storeAdapter = storeAdapter;
        return this;
    }

    public MessageContextFactory setWrappable(Boolean wrappable) {
        this.wrappable = wrappable;
        return this;
    }

    public MessageContextFactory setLocalSession(Boolean localSession) {
        this.localSession = localSession;
        return this;
    }

    public MessageContextFactory setEncrypted(Boolean encrypted) {
        this.encrypted = encrypted;
        return this;
    }

    public MessageContextFactory setIntegrityProtected(Boolean integrityProtected) {
        this.integrityProtected = integrityProtected;
        return this;
    }

    public MessageContextFactory setDeviceIdManager(com.netflix.msl.client.request.DeviceIdManager deviceIdManager) {
        this.deviceIdManager = deviceIdManager;
        return this;
    }

    public MessageContextFactory setChunkingEnabled(boolean chunkingEnabled) {
        this.chunkingEnabled = chunkingEnabled;
        return this;
    }

    public MessageContextFactory setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
        return this;
    }

    public com.netflix.msl.a.getMetrics build() {
        return ClientRequestMessageContext.builder()
                .encrypted(encrypted)
                .integrityProtected(integrityProtected)
                .userAuthData(requestType)
                .payload(payload)
                .remoteEntityIdentity(identity)
                .debugContext(storeAdapter)
                .build();
    }
}
