/*
 * Immutable description of one appboot request, made through its Builder. It carries the client,
 * the MSL context, the header listener and the chunking settings. It also carries a message
 * context that the constructor builds once from the builder's flags and payload.
 * MessageDispatcher.send reads getMslContext and getMessageContext to hand the request to the
 * layer's control. Builder values are read only when build is called, so one builder can be
 * changed and built again for another request.
 */
package com.netflix.msl.client.appboot;

import com.netflix.msl.client.ClientRequestMessageContext;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.http.HeaderListener;

/**
 * An appboot request: the message context of the appboot payload and the MSL context it is sent in.
 */
public final class AppbootRequest {
    private final MslClient client;
    private final com.netflix.msl.i.getMetric mslContext;
    private final com.netflix.msl.a.getMetrics messageContext;
    private final HeaderListener messageDelegate;
    /**
     * The flag and the size are stored independently; nothing here checks one against the other.
     */
    private final boolean chunkingEnabled;
    /**
     * Defaults to 0 when the builder's chunkSize is never called.
     */
    private final int chunkSize;

    private AppbootRequest(Builder b) {
        client = b.client;
        mslContext = b.mslContext;
        // The four values used here (encrypted, integrityProtected, nonReplayable and payload)
        // have no getters of their own. They are boxed, so a flag never set is passed on as null.
        // Unlike MessageContextBuilder, this sets no user authentication data and no remote
        // identity.
        messageContext = ClientRequestMessageContext.builder().encrypted(b.encrypted)
                .integrityProtected(b.integrityProtected).nonReplayable(b.nonReplayable).payload(b.payload).build();
        messageDelegate = b.messageDelegate;
        chunkingEnabled = b.chunkingEnabled;
        chunkSize = b.chunkSize;
    }

    public static Builder builder() {
        return new Builder();
    }

    public MslClient getClient() {
        return client;
    }

    /** The layer's context the request is sent in. */
    public com.netflix.msl.i.getMetric getMslContext() {
        return mslContext;
    }

    /** The message context of the appboot payload. */
    public com.netflix.msl.a.getMetrics getMessageContext() {
        return messageContext;
    }

    public HeaderListener getMessageDelegate() {
        return messageDelegate;
    }

    public boolean isChunkingEnabled() {
        return chunkingEnabled;
    }

    public int getChunkSize() {
        return chunkSize;
    }

    /**
     * A value set more than once keeps only the last one.
     */
    public static final class Builder {
        private Boolean encrypted;
        private MslClient client;
        private byte[] payload;
        private com.netflix.msl.i.getMetric mslContext;
        private Boolean integrityProtected;
        private Boolean nonReplayable;
        private HeaderListener messageDelegate;
        private boolean chunkingEnabled;
        private int chunkSize;

        public Builder encrypted(Boolean encrypted) {
            this.encrypted = encrypted;
            return this;
        }

        public Builder client(MslClient client) {
            this.client = client;
            return this;
        }

        public Builder payload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        public Builder mslContext(com.netflix.msl.i.getMetric mslContext) {
            this.mslContext = mslContext;
            return this;
        }

        public Builder integrityProtected(Boolean integrityProtected) {
            this.integrityProtected = integrityProtected;
            return this;
        }

        public Builder nonReplayable(Boolean nonReplayable) {
            this.nonReplayable = nonReplayable;
            return this;
        }

        public Builder messageDelegate(HeaderListener messageDelegate) {
            this.messageDelegate = messageDelegate;
            return this;
        }

        public Builder chunkingEnabled(boolean chunkingEnabled) {
            this.chunkingEnabled = chunkingEnabled;
            return this;
        }

        public Builder chunkSize(int chunkSize) {
            this.chunkSize = chunkSize;
            return this;
        }

        /**
         * Makes no checks, so missing values reach the constructor as null, or as false and 0 for
         * the primitive ones.
         */
        public AppbootRequest build() {
            return new AppbootRequest(this);
        }
    }
}
