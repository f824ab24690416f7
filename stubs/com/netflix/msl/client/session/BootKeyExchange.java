// Stand-in for the message-layer client's key exchange handlers' common part (the client's core is
// the maker's and is not served by any registry): they keep the boot key they are given.
package com.netflix.msl.client.session;

import com.netflix.msl.client.FallbackClient;
import com.netflix.msl.client.config.MslClientSettings;
import com.netflix.msl.client.provider.ClientCallbacks;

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
