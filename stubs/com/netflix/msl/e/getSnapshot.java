// Stand-in for the secure message layer's entity authentication factory of the primary key exchange
// data (the layer's core is the maker's and is not served by any registry), under the SDK's name.
package com.netflix.msl.e;

import com.netflix.msl.client.FallbackClient;
import com.netflix.msl.client.crypto.DefaultKeyProvider;

/** Authenticates the entity with the client's primary key exchange data ({@link toString#set}). */
public final class getSnapshot extends diff {
    private final FallbackClient keyxData;
    private final DefaultKeyProvider keys;

    public getSnapshot(FallbackClient keyxData, DefaultKeyProvider keys) {
        super(toString.set);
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
