/*
 * Holds one request's message options, built through a Lombok builder, and answers each callback
 * of the implemented interface from those stored values. The constructor turns null Boolean flags
 * into defaults and a missing service token map into an empty one, so those getters cannot yield
 * null. Key request data is not stored: it is pulled from the provider on each call. The payload
 * is written to the network output only when one was given.
 */
package com.netflix.msl.client;

import com.netflix.msl.MslException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.io.SystemMetrics;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok builds toString, equals and hashCode over all fields, so two contexts with the same
 * payload bytes and settings compare equal.
 */
@ToString
@EqualsAndHashCode
public final class ClientRequestMessageContext implements com.netflix.msl.a.getMetrics {

    private final boolean encrypted;
    private final boolean integrityProtected;
    private final boolean nonReplayable;
    private final boolean sendEntityauthdataWithMasterToken;
    private final boolean restrictEntityauthdataWithMasterTokenToRenewal;
    private final String remoteEntityIdentity;
    private final com.netflix.msl.a.setIsValid debugContext;
    private final String userId;
    private final com.netflix.msl.j.set userAuthData;
    private final byte[] payload;
    private final DataSource keyRequestDataProvider;
    private final Map<String, com.netflix.msl.b.setIsValid> serviceTokenCryptoContexts;
    /**
     * Create a new MSL context.
     *
     * @param payload the request payload.
     */
    @Builder
    private ClientRequestMessageContext (
            final Boolean encrypted,
            final Boolean integrityProtected,
            final Boolean nonReplayable,
            final String userId,
            final com.netflix.msl.a.setIsValid debugContext,
            final com.netflix.msl.j.set userAuthData,
            final byte[] payload,
            final String remoteEntityIdentity,
            final DataSource keyRequestDataProvider,
            final Map<String, com.netflix.msl.b.setIsValid> serviceTokenCryptoContexts,
            boolean sendEntityauthdataWithMasterToken,
            boolean restrictEntityauthdataWithMasterTokenToRenewal) {
        // A null Boolean means the builder never set it. A context built with only a payload is
        // therefore encrypted and integrity protected, but replayable.
        this.encrypted = encrypted != null ? encrypted : true;
        this.integrityProtected = integrityProtected != null ? integrityProtected : true;
        this.nonReplayable = nonReplayable != null ? nonReplayable : false;
        this.userId = userId;
        this.debugContext = debugContext;
        this.userAuthData = userAuthData;
        this.payload = payload;
        this.remoteEntityIdentity = remoteEntityIdentity;
        this.keyRequestDataProvider = keyRequestDataProvider;
        // The empty fallback is immutable, so callers of set() must not try to add tokens to it.
        this.serviceTokenCryptoContexts = serviceTokenCryptoContexts != null ? serviceTokenCryptoContexts : Collections.emptyMap();
        // These two flags are primitives, so a builder that never sets them passes false.
        this.sendEntityauthdataWithMasterToken = sendEntityauthdataWithMasterToken;
        this.restrictEntityauthdataWithMasterTokenToRenewal =
                restrictEntityauthdataWithMasterTokenToRenewal;
    }

    /**
     * Only the null-parameter, last-flag-true case yields user auth data, and serialNumberRequired
     * is ignored. For example (null, false, true) returns userAuthData, while (null, true, false)
     * returns null.
     */
    @Override
    public com.netflix.msl.j.set set(final com.netflix.msl.a.getMetrics.putMetric parameter, final boolean serialNumberRequired, final boolean ciphertextEnvelopeRequired) {
        // User authentication data is only returned without a parameter and when it is required.
        if (parameter == null && ciphertextEnvelopeRequired)
            return userAuthData;
        return null;
    }

    @Override
    public Set<com.netflix.msl.d.getMetric> CompositeMetrics() throws MslKeyExchangeException {
        // The provider is asked again on every call. A null result becomes an empty set, and a
        // MslKeyExchangeException from it propagates to the caller.
        final com.netflix.msl.d.getMetric keyRequestData = keyRequestDataProvider.getData();
        if (keyRequestData != null)
            return Collections.singleton(keyRequestData);
        return Collections.emptySet();
    }

    @Override
    public void CompositeMetrics(final com.netflix.msl.a.getSnapshot builder, final boolean enabled) throws MslException {
        // Nothing to do.
    }

    @Override
    public com.netflix.msl.f.setIsValid getMetric() {
        return null;
    }

    /**
     * From here the overrides map stored fields to interface methods: isValid gives encrypted,
     * getSnapshot gives integrityProtected and CompositeMetricsCollector gives nonReplayable.
     */
    @Override
    public boolean isValid() {
        return encrypted;
    }

    @Override
    public boolean getSnapshot() {
        return integrityProtected;
    }

    @Override
    public boolean CompositeMetricsCollector() {
        return nonReplayable;
    }

    @Override
    public com.netflix.msl.a.setIsValid createMetrics() {
        return debugContext;
    }

    @Override
    public boolean getMetrics() {
        return sendEntityauthdataWithMasterToken;
    }

    @Override
    public Map<String, com.netflix.msl.b.setIsValid> set() {
        return serviceTokenCryptoContexts;
    }

    @Nullable
    @Override
    public String diff() {
        return this.remoteEntityIdentity;
    }

    @Override
    public boolean setIsValid() {
      return restrictEntityauthdataWithMasterTokenToRenewal;
    }

    @Override
    public String CompositeMetricsCollectorBuilder() {
        return userId;
    }

    /**
     * Fixed at false whatever the builder was given.
     */
    @Override
    public boolean putMetric() {
        return false;
    }

    /** Writes the payload, if any, and closes the output. */
    @Override
    public void putMetric(final com.netflix.msl.a.CompositeMetricsCollectorBuilder networkOutput) throws IOException {
        // With a null payload nothing is written and the output is not closed here. Otherwise it
        // is closed right after the single write.
        if (payload != null) {
            networkOutput.write(payload);
            networkOutput.close();
        }
    }

    /**
     * The response stream is not read by this context.
     */
    @Override
    public void getMetric(final SystemMetrics context, final InputStream networkInput) {
    }

    /**
     * Lombok fills in the rest of this builder. This hand-written setter takes the place of the
     * generated one for that flag and assigns the same builder field.
     */
    public static class ClientRequestMessageContextBuilder {
        public ClientRequestMessageContextBuilder restrictEntityauthdataWithMasterTokenToRenewal(boolean restrictEntityauthdataWithMasterTokenToRenewal0){
            restrictEntityauthdataWithMasterTokenToRenewal =  restrictEntityauthdataWithMasterTokenToRenewal0;
            return this;
        }
    }
}
