package com.netflix.msl.client;

import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.auth.EntityAuthDataFactory;
import com.netflix.msl.client.config.ClientSettings;
import com.netflix.msl.client.config.MetricsReporter;
import com.netflix.msl.client.crypto.DefaultKeyProvider;
import com.netflix.msl.client.crypto.EsnKeyProvider;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.e.diff;
import com.netflix.msl.e.getLatestDiffAndReset;

import java.util.HashMap;
import java.util.Map;

/**
 * MSL client context for the stateful clients.
 */
final class StatefulClientContext extends GraphqlClientContext {

    /**
     * Construct a new MSL client context.
     *
     * @param settings MSL client settings.
     * @param metricsListener client metrics listener.
     * @throws EsnMigrationFailedNoNetworkException if the ESN migration fails because no network is available.
     * @throws com.netflix.msl.MslEntityAuthException on an entity authentication error.
     * @throws com.netflix.msl.MslCryptoException on a crypto error.
     * @throws com.netflix.msl.client.error.KeyRequestFailedException if KeyRequest data cannot be retrieved.
     */
    StatefulClientContext(final ClientSettings settings, final MetricsReporter metricsListener) throws EsnMigrationFailedNoNetworkException, MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        super(settings, metricsListener);
    }

    /* (non-Javadoc)
     * @see GraphqlClientContext#getKeyxFactories()
     */
    @Override
    protected final Map<com.netflix.msl.e.toString, diff> getKeyxFactories() {
        // This replaces the inherited map entirely, so the graphqlKeyxData factory is not
        // registered for stateful clients.
        final Map<com.netflix.msl.e.toString, diff> factories = new HashMap<>();
        factories.put(com.netflix.msl.e.toString.set, new com.netflix.msl.e.getSnapshot(keyxData, new DefaultKeyProvider()));
        factories.put(com.netflix.msl.e.equals.toString, new getLatestDiffAndReset(new EsnKeyProvider(esnSource.getEsn())));
        return factories;
    }

    /* (non-Javadoc)
     * @see GraphqlClientContext#createEntityAuthData()
     */
    @Override
    protected final com.netflix.msl.e.CompositeMetrics createEntityAuthData() throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        // ADF data is fetched from getAdfSource() each time entity auth data is created, and any
        // exception it throws propagates to the caller.
        final byte[] adfData = getAdfSource().getAdfData();
        return EntityAuthDataFactory.createStateful(esnSource, adfData);
    }

    /* (non-Javadoc)
     * @see GraphqlClientContext#getUserAuthFactories()
     */
    @Override
    protected final Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> getUserAuthFactories() {
        // Same single entry as GraphqlClientContext, but declared final so no subclass can change
        // it.
        final Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> factories = new HashMap<>();
        factories.put(com.netflix.msl.d.CompositeMetrics.set, new com.netflix.msl.setIsValid(userAuthSource));
        return factories;
    }
}
