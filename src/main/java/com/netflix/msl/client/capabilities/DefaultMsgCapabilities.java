package com.netflix.msl.client.capabilities;

import com.netflix.msl.client.crypto.DefaultKeyProvider;

/** The default key provider, under the name the ESN migration gives it. */
public final class DefaultMsgCapabilities extends DefaultKeyProvider {
    public DefaultMsgCapabilities() {
    }
}
