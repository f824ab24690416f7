// Stand-in for the message-layer client's RSA key exchange handler (the client's core is the
// maker's and is not served by any registry): it keeps the RSA boot key the client is given.
package com.netflix.msl.client.session;

import com.netflix.msl.client.RsaKeyExchange;
import com.netflix.msl.client.config.MslClientSettings;
import com.netflix.msl.client.provider.ClientCallbacks;

public final class RsaKeyExchangeHandler extends BootKeyExchange implements RsaKeyExchange {
    public RsaKeyExchangeHandler(MslClientSettings settings, ClientCallbacks callbacks) {
        super(settings, callbacks);
    }
}
