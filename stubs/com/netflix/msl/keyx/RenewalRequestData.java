package com.netflix.msl.keyx;

import com.netflix.msl.io.EncodedObject;

/**
 * Stand-in for the secure message layer's key request data of a session renewal (the layer's core
 * is the maker's and is not served by any registry): the encoded key data of the request.
 */
public final class RenewalRequestData extends KeyRequestData {
    private final EncodedObject keyData;

    public RenewalRequestData(EncodedObject keyData) {
        this.keyData = keyData;
    }

    /** The request's encoded key data. */
    public EncodedObject getKeyData() {
        return keyData;
    }
}
