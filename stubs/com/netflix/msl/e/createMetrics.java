// Stand-in for the secure message layer's entity authentication factory of the app id scheme (the
// layer's core is the maker's and is not served by any registry), under the name the SDK calls it by.
package com.netflix.msl.e;

import com.netflix.msl.client.crypto.EsnKeyProvider;

/**
 * Authenticates the entity by the app id scheme ({@link equals#isValid})
 * for the ESN of its key provider.
 */
public final class createMetrics extends diff {
    private final EsnKeyProvider keys;

    public createMetrics(EsnKeyProvider keys) {
        super(equals.isValid);
        this.keys = keys;
    }

    public EsnKeyProvider getKeys() {
        return keys;
    }
}
