// Stand-in for the message-layer client's ECC key exchange handler (the client's core is the
// maker's and is not served by any registry): it keeps the ECC boot key the client is given.
package com.netflix.msl.client.session;

import com.netflix.msl.client.EccKeyExchange;
import com.netflix.msl.client.config.MslClientSettings;
import com.netflix.msl.client.provider.ClientCallbacks;

public final class EccKeyExchangeHandler extends BootKeyExchange implements EccKeyExchange {
    public EccKeyExchangeHandler(MslClientSettings settings, ClientCallbacks callbacks) {
        super(settings, callbacks);
    }
}
