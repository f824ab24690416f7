package com.netflix.msl.client.config;

import com.netflix.msl.client.FallbackClient;
import com.netflix.msl.client.platform.Platform;
import com.netflix.msl.client.provider.ClientCallbacks;

/**
 * The client's settings as its contexts read them: the client's settings (which name the device, its
 * ESN and how it authenticates) with the platform, the app's callbacks and the key exchange data.
 */
public interface ClientSettings extends MslClientSettings {
    /** The platform the client runs on. */
    Platform getPlatform();

    /** The app's callbacks. */
    ClientCallbacks getCallbacks();

    /** The primary key exchange data (boot key). */
    FallbackClient getKeyxData();

    /** The key exchange data of the GraphQL endpoint. */
    FallbackClient getGraphqlKeyxData();

    /** The device's ADF data, for stateful clients; a failed key request throws. */
    byte[] getAdfData() throws com.netflix.msl.client.error.KeyRequestFailedException;
}
