/*
 * Holds one boot key, its type and data, for the ECC and RSA key exchange handlers. setBootKey
 * replaces both values under the instance lock, and the getters read under that same lock, so a
 * reader never pairs the type of one key with the data of another. Both getters return null until
 * setBootKey runs.
 */
package com.netflix.msl.client.session;

import com.netflix.msl.client.FallbackClient;
import com.netflix.msl.client.config.MslClientSettings;
import com.netflix.msl.client.provider.ClientCallbacks;

/** Common part of the key exchange handlers: they keep the boot key they are given. */
abstract class BootKeyExchange implements FallbackClient {
    protected final MslClientSettings settings;
    protected final ClientCallbacks callbacks;
    private String keyType;
    private String keyData;

    BootKeyExchange(MslClientSettings settings, ClientCallbacks callbacks) {
        this.settings = settings;
        this.callbacks = callbacks;
    }

    @Override
    public synchronized void setBootKey(String keyType, String keyData) {
        this.keyType = keyType;
        this.keyData = keyData;
    }

    @Override
    public synchronized String getKeyType() {
        return keyType;
    }

    @Override
    public synchronized String getKeyData() {
        return keyData;
    }
}
