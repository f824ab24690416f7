package com.netflix.msl.client.request;

/** Source of the device id. */
public interface DeviceIdProvider {
    /** The device id, or null. */
    byte[] getDeviceId();
}
