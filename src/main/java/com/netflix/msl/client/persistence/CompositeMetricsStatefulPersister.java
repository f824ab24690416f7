package com.netflix.msl.client.persistence;

import com.netflix.msl.client.config.MslClientSettings;
import com.netflix.msl.client.provider.ClientCallbacks;
import com.netflix.msl.client.provider.KeyStoreProvider;

/** Persists the client's session store: the encoded store goes to the app's MSL store. */
public final class CompositeMetricsStatefulPersister {
    private final KeyStoreProvider storage;
    private final ClientCallbacks agent;
    private final MslClientSettings settings;

    public CompositeMetricsStatefulPersister(KeyStoreProvider storage, ClientCallbacks agent, MslClientSettings settings) {
        this.storage = storage;
        this.agent = agent;
        this.settings = settings;
    }

    /** Keeps the encoded session store. */
    public void save(String encodedStore) {
        storage.saveMslStore(encodedStore);
    }

    /** The encoded session store kept last, or null. */
    public String load() {
        return storage.loadMslStore();
    }
}
