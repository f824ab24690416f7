// Stand-in for the message-layer client's default message capabilities (the client's core is the
// maker's and is not served by any registry): the ESN migration's name for the default key provider.
package com.netflix.msl.client.capabilities;

import com.netflix.msl.client.crypto.DefaultKeyProvider;

public final class DefaultMsgCapabilities extends DefaultKeyProvider {
    public DefaultMsgCapabilities() {
    }
}
