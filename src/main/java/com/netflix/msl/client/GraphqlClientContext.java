/*
 * Supplies the hooks BaseClientContext leaves to subclasses for the GraphQL API. These are three
 * key exchange factories, entity auth data made by EntityAuthDataFactory from esnSource, one user
 * auth factory over userAuthSource, and endpoint URLs. Fields such as keyxData, graphqlKeyxData,
 * esnSource and userAuthSource come from the base class. StatefulClientContext extends this class
 * and replaces most of these hooks.
 */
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

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * MSL client context for the GraphQL MSL API.
 */
class GraphqlClientContext extends BaseClientContext {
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
    GraphqlClientContext(final ClientSettings settings, final MetricsReporter metricsListener) throws EsnMigrationFailedNoNetworkException, MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        // All setup, including the fields the hooks below read, is done by the base constructor.
        super(settings, metricsListener);
    }

    @Override
    protected Map<com.netflix.msl.e.toString, diff> getKeyxFactories() {
        // A new map is built on each call. The ESN is read from esnSource at that moment, so a
        // changed ESN shows up in the next map.
        final Map<com.netflix.msl.e.toString, diff> factories = new HashMap<>();
        factories.put(com.netflix.msl.e.toString.set, new com.netflix.msl.e.getSnapshot(keyxData, new DefaultKeyProvider()));
        // This entry uses graphqlKeyxData, while the first uses keyxData, each with its own
        // DefaultKeyProvider.
        factories.put(com.netflix.msl.e.toString.getMetric, new com.netflix.msl.e.set(graphqlKeyxData, new DefaultKeyProvider()));
        // This key comes from a different type than the two keys above.
        factories.put(com.netflix.msl.e.equals.isValid, new com.netflix.msl.e.createMetrics(new EsnKeyProvider(esnSource.getEsn())));
        return factories;
    }

    @Override
    protected com.netflix.msl.e.CompositeMetrics createEntityAuthData() throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        // Exceptions from the factory, including KeyRequestFailedException, pass straight to the
        // caller.
        return EntityAuthDataFactory.create(esnSource);
    }

    /* (non-Javadoc)
     * @see BaseClientContext#getEndpointUrl(java.lang.String, java.lang.Object)
     */
    @Override
    public URL getEndpointUrl(final String endpoint, final Object graphqlFuncName) {
        try {
            // Only protocol, host and path are copied into the new URL. The port, query and
            // fragment of the endpoint are not carried over.
            URL ref = new URL(endpoint);
            if (ref.getPath().equals("/graphql")) {
                ref = new URL(ref.getProtocol(), ref.getHost(), ref.getPath());
            } else {
                ref = new URL(ref.getProtocol(), ref.getHost(), "msl" + ref.getPath());
            }
            if (graphqlFuncName instanceof String){
                ref = new URL(ref.toExternalForm()+"/"+ (String) graphqlFuncName);
            }
            else if (graphqlFuncName != null) {
                ref = new URL(ref.toExternalForm()+"/"+ graphqlFuncName.toString());
            }
            return ref;
        } catch (MalformedURLException e) {
            // Any malformed endpoint or suffix leads to the platform network provider's "/msl" URI
            // instead of an exception.
            return getPlatform().getNetworkProvider().getGroovyApiUri("/msl");
        }
    }

    @Override
    protected Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> getUserAuthFactories() {
        final Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> factories = new HashMap<>();
        // Only one user auth scheme is registered, backed by userAuthSource.
        factories.put(com.netflix.msl.d.CompositeMetrics.set, new com.netflix.msl.setIsValid(userAuthSource));
        return factories;
    }
}
