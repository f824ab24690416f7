// Stand-in for the message-layer client's source of the device id token (the client's core is the
// maker's and is not served by any registry).
package com.netflix.msl.client.request;

public interface DeviceIdSource {
    /** The device id token, or null. */
    String getDeviceIdToken();
}
