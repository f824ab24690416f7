package com.netflix.msl.client.capabilities;

import com.netflix.msl.client.crypto.EsnKeyProvider;

/** The ESN key provider, under the name the ESN migration gives it. */
public final class StatelessMsgCapabilities extends EsnKeyProvider {
    public StatelessMsgCapabilities(String esn) {
        super(esn);
    }
}
