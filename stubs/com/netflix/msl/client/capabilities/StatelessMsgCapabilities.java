// Stand-in for the message-layer client's stateless message capabilities (the client's core is the
// maker's and is not served by any registry): the ESN migration's name for the ESN key provider.
package com.netflix.msl.client.capabilities;

import com.netflix.msl.client.crypto.EsnKeyProvider;

public final class StatelessMsgCapabilities extends EsnKeyProvider {
    public StatelessMsgCapabilities(String esn) {
        super(esn);
    }
}
