// Stand-in for the secure message layer's entity authentication factory of the GraphQL endpoint's
// key exchange data (the layer's core is the maker's and is not served by any registry).
package com.netflix.msl.e;

import com.netflix.msl.client.FallbackClient;
import com.netflix.msl.client.crypto.DefaultKeyProvider;

/** Authenticates the entity with the GraphQL endpoint's key exchange data ({@link toString#getMetric}). */
public final class set extends diff {
    private final FallbackClient keyxData;
    private final DefaultKeyProvider keys;

    public set(FallbackClient keyxData, DefaultKeyProvider keys) {
        super(toString.getMetric);
        this.keyxData = keyxData;
        this.keys = keys;
    }

    public FallbackClient getKeyxData() {
        return keyxData;
    }

    public DefaultKeyProvider getKeys() {
        return keys;
    }
}
