package com.netflix.msl.client;

import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.config.ClientSettings;
import com.netflix.msl.client.provider.ClientConfig;
import com.netflix.msl.client.config.MetricsReporter;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.platform.Platform;
import com.netflix.msl.client.provider.ClientCallbacks;

import java.net.URL;
import java.util.Map;

/**
 * Base of the client contexts: it reads the client's settings and asks its subclass for the entity
 * authentication data and the entity and user authentication factories of the client.
 */
public abstract class BaseClientContext {
    protected final ClientSettings settings;
    protected final MetricsReporter metricsListener;
    /** The device, whose ESN the factories are bound to. */
    protected final ClientConfig esnSource;
    /** The primary key exchange data. */
    protected final FallbackClient keyxData;
    /** The key exchange data of the GraphQL endpoint. */
    protected final FallbackClient graphqlKeyxData;
    /** The app's callbacks, which name the user. */
    protected final ClientCallbacks userAuthSource;

    private final com.netflix.msl.e.CompositeMetrics entityAuthData;
    private final Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff> keyxFactories;
    private final Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> userAuthFactories;

    protected BaseClientContext(ClientSettings settings, MetricsReporter metricsListener)
            throws EsnMigrationFailedNoNetworkException, MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        this.settings = settings;
        this.metricsListener = metricsListener;
        this.esnSource = settings;
        this.keyxData = settings.getKeyxData();
        this.graphqlKeyxData = settings.getGraphqlKeyxData();
        this.userAuthSource = settings.getCallbacks();
        this.entityAuthData = createEntityAuthData();
        this.keyxFactories = getKeyxFactories();
        this.userAuthFactories = getUserAuthFactories();
    }

    /** The entity authentication factories by scheme. */
    protected abstract Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff> getKeyxFactories();

    /** The data the entity authenticates with. */
    protected abstract com.netflix.msl.e.CompositeMetrics createEntityAuthData()
            throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException;

    /** The URL of {@code endpoint}, for the GraphQL function {@code graphqlFuncName} if not null. */
    public abstract URL getEndpointUrl(String endpoint, Object graphqlFuncName);

    /** The user authentication factories by scheme. */
    protected abstract Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> getUserAuthFactories();

    public final Platform getPlatform() {
        return settings.getPlatform();
    }

    /** Where the ADF data comes from: the settings. */
    protected final ClientSettings getAdfSource() {
        return settings;
    }

    public final com.netflix.msl.e.CompositeMetrics getEntityAuthData() {
        return entityAuthData;
    }

    /** The entity authentication factory of {@code scheme}, or null. */
    public final com.netflix.msl.e.diff getEntityAuthFactory(com.netflix.msl.e.toString scheme) {
        return keyxFactories.get(scheme);
    }

    /** The user authentication factory of {@code scheme}, or null. */
    public final com.netflix.msl.d.diff getUserAuthFactory(com.netflix.msl.d.set scheme) {
        return userAuthFactories.get(scheme);
    }
}
