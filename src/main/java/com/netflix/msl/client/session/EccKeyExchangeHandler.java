package com.netflix.msl.client.session;

import com.netflix.msl.client.EccKeyExchange;
import com.netflix.msl.client.config.MslClientSettings;
import com.netflix.msl.client.provider.ClientCallbacks;

/** ECC key exchange handler: it keeps the ECC boot key the client is given. */
public final class EccKeyExchangeHandler extends BootKeyExchange implements EccKeyExchange {
    public EccKeyExchangeHandler(MslClientSettings settings, ClientCallbacks callbacks) {
        super(settings, callbacks);
    }
}
