// Stand-in for the secure message layer's entity authentication factory of a stored master token
// (the layer's core is the maker's and is not served by any registry), under the SDK's name.
package com.netflix.msl.e;

import com.netflix.msl.client.crypto.EsnKeyProvider;

/**
 * Authenticates the entity by a master token the store already holds ({@link equals#putMetric}),
 * for the ESN of its key provider; the ESN migration uses it to carry the old session over.
 */
public final class isValid extends diff {
    private final EsnKeyProvider keys;
    private final com.netflix.msl.f.getMetric masterToken;

    public isValid(EsnKeyProvider keys, com.netflix.msl.f.getMetric masterToken) {
        super(equals.putMetric);
        this.keys = keys;
        this.masterToken = masterToken;
    }

    public EsnKeyProvider getKeys() {
        return keys;
    }

    public com.netflix.msl.f.getMetric getMasterToken() {
        return masterToken;
    }
}
