// Stand-in for the message-layer client's source of key requests (the client's core is the maker's
// and is not served by any registry). {@link MslClient#getKeyRequestProvider()} hands on to the app's
// callbacks.
package com.netflix.msl.client;

import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.keyx.KeyRequestData;

public interface KeyRequestProvider {
    /** A new key request of the device's crypto. */
    KeyRequestData requestKey() throws KeyRequestFailedException;
}
