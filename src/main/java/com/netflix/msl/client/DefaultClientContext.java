package com.netflix.msl.client;

import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.config.ClientSettings;
import com.netflix.msl.client.config.MetricsReporter;
import com.netflix.msl.client.crypto.DefaultKeyProvider;
import com.netflix.msl.client.crypto.EsnKeyProvider;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.e.addMetricsCollector;
import com.netflix.msl.e.diff;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * MSL client context for the default MSL API.
 */
final class DefaultClientContext extends BaseClientContext {
    /**
     * Construct a new MSL client context.
     *
     * @param settings MSL client settings.
     * @param metricsListener client metrics listener.
     * @throws com.netflix.msl.EsnMigrationFailedNoNetworkException if the ESN migration fails because no network is available.
     * @throws com.netflix.msl.MslEntityAuthException on an entity authentication error.
     * @throws com.netflix.msl.MslCryptoException on a crypto error.
     * @throws com.netflix.msl.client.error.KeyRequestFailedException if KeyRequest data cannot be retrieved.
     */
    DefaultClientContext(final ClientSettings settings, final MetricsReporter metricsListener) throws EsnMigrationFailedNoNetworkException, MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        super(settings, metricsListener);
    }

    /* (non-Javadoc)
     * @see BaseClientContext#getKeyxFactories()
     */
    @Override
    protected final Map<com.netflix.msl.e.toString, diff> getKeyxFactories() {
        // A new map is built on each call, so the second factory gets the ESN that esnSource
        // returns at that moment.
        final Map<com.netflix.msl.e.toString, diff> factories = new HashMap<>();
        factories.put(com.netflix.msl.e.toString.set, new com.netflix.msl.e.getSnapshot(keyxData, new DefaultKeyProvider()));
        factories.put(com.netflix.msl.e.toString.diff, new addMetricsCollector(new EsnKeyProvider(esnSource.getEsn())));
        return factories;
    }

    /* (non-Javadoc)
     * @see BaseClientContext#createEntityAuthData()
     */
    @Override
    protected final com.netflix.msl.e.CompositeMetrics createEntityAuthData() throws MslEntityAuthException, MslCryptoException {
        return new com.netflix.msl.e.CompositeMetricsCollectorBuilder(esnSource.getEsn());
    }

    /* (non-Javadoc)
     * @see BaseClientContext#getEndpointUrl(java.lang.String, java.lang.Object)
     */
    @Override
    public final URL getEndpointUrl(final String endpoint, final Object graphqlFuncName) {
        try {
            // Only the protocol, host and path are kept. Port, query and fragment are dropped, and
            // "msl" is put in front of the path.
            URL ref = new URL(endpoint);
            ref = new URL(ref.getProtocol(), ref.getHost(), "msl" + ref.getPath());

            // A String function name is added as one more path segment, and any other non-null
            // object is added through toString(). Nothing is URL-encoded. A null name leaves the
            // URL as built above.
            if (graphqlFuncName instanceof String){
                ref = new URL(ref.toExternalForm()+"/"+ (String) graphqlFuncName);
            }
            else if (graphqlFuncName != null) {
                ref = new URL(ref.toExternalForm()+"/"+ graphqlFuncName.toString());
            }
            return ref;
        } catch (MalformedURLException e) {
            // A malformed endpoint or function name does not throw. It falls back to the
            // platform's "/msl" URI.
            return getPlatform().getNetworkProvider().getGroovyApiUri("/msl");
        }
    }

    /* (non-Javadoc)
     * @see BaseClientContext#getUserAuthFactories()
     */
    @Override
    protected final Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> getUserAuthFactories() {
        final Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> factories = new HashMap<>();
        factories.put(com.netflix.msl.d.CompositeMetrics.set, new com.netflix.msl.setIsValid(userAuthSource));
        return factories;
    }
}
