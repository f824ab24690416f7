package com.netflix.msl.client.session;

import com.netflix.msl.client.RsaKeyExchange;
import com.netflix.msl.client.config.MslClientSettings;
import com.netflix.msl.client.provider.ClientCallbacks;

/** RSA key exchange handler: it keeps the RSA boot key the client is given. */
public final class RsaKeyExchangeHandler extends BootKeyExchange implements RsaKeyExchange {
    public RsaKeyExchangeHandler(MslClientSettings settings, ClientCallbacks callbacks) {
        super(settings, callbacks);
    }
}
