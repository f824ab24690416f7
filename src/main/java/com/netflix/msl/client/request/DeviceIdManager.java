package com.netflix.msl.client.request;

import com.netflix.msl.client.config.MslClientSettings;

/** The device id and its token, as the client's settings hold them. */
public final class DeviceIdManager implements DeviceIdProvider, DeviceIdSource {
    private final MslClientSettings settings;

    public DeviceIdManager(MslClientSettings settings) {
        this.settings = settings;
    }

    @Override
    public byte[] getDeviceId() {
        return settings.getDeviceId();
    }

    @Override
    public String getDeviceIdToken() {
        return settings.getDeviceIdToken();
    }
}
