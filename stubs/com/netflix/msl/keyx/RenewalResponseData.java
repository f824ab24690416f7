package com.netflix.msl.keyx;

import com.netflix.msl.io.EncodedObject;
import com.netflix.msl.tokens.MasterToken;

/**
 * Stand-in for the secure message layer's key response data of a session renewal (the layer's
 * core is the maker's and is not served by any registry): the master token the server issued and
 * the encoded key data of the response.
 */
public final class RenewalResponseData extends KeyResponseData {
    private final MasterToken masterToken;
    private final EncodedObject keyData;

    public RenewalResponseData(MasterToken masterToken, EncodedObject keyData) {
        this.masterToken = masterToken;
        this.keyData = keyData;
    }

    /** The master token the server issued. */
    public MasterToken getMasterToken() {
        return masterToken;
    }

    /** The response's encoded key data. */
    public EncodedObject getKeyData() {
        return keyData;
    }
}
