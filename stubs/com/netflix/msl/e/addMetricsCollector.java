// Stand-in for the secure message layer's entity authentication factory of the ESN scheme (the
// layer's core is the maker's and is not served by any registry), under the name the SDK calls it by.
package com.netflix.msl.e;

import com.netflix.msl.client.crypto.EsnKeyProvider;

/**
 * Authenticates the entity by the ESN scheme ({@link toString#diff})
 * for the ESN of its key provider.
 */
public final class addMetricsCollector extends diff {
    private final EsnKeyProvider keys;

    public addMetricsCollector(EsnKeyProvider keys) {
        super(toString.diff);
        this.keys = keys;
    }

    public EsnKeyProvider getKeys() {
        return keys;
    }
}
