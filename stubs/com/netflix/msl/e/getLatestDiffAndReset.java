// Stand-in for the secure message layer's entity authentication factory of the Widevine device scheme (the
// layer's core is the maker's and is not served by any registry), under the name the SDK calls it by.
package com.netflix.msl.e;

import com.netflix.msl.client.crypto.EsnKeyProvider;

/**
 * Authenticates the entity by the Widevine device scheme ({@link equals#toString})
 * for the ESN of its key provider.
 */
public final class getLatestDiffAndReset extends diff {
    private final EsnKeyProvider keys;

    public getLatestDiffAndReset(EsnKeyProvider keys) {
        super(equals.toString);
        this.keys = keys;
    }

    public EsnKeyProvider getKeys() {
        return keys;
    }
}
