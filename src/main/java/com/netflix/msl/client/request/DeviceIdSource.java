package com.netflix.msl.client.request;

/** Source of the device id token. */
public interface DeviceIdSource {
    /** The device id token, or null. */
    String getDeviceIdToken();
}
