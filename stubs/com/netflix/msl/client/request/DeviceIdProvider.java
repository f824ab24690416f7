// Stand-in for the message-layer client's source of the device id (the client's core is the maker's
// and is not served by any registry).
package com.netflix.msl.client.request;

public interface DeviceIdProvider {
    /** The device id, or null. */
    byte[] getDeviceId();
}
