package com.netflix.msl.client;

import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.keyx.KeyRequestData;

/**
 * Source of the key requests of the device's crypto. {@link MslClient#getKeyRequestProvider()} hands
 * on to the app's callbacks.
 */
public interface KeyRequestProvider {
    /** A new key request of the device's crypto. */
    KeyRequestData requestKey() throws KeyRequestFailedException;
}
