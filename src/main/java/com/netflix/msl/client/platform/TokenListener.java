package com.netflix.msl.client.platform;

/**
 * Listener of the device tokens a reply's HTTP headers carry: the device id token and the SSO token
 * the server issued.
 */
public interface TokenListener {
    void setDeviceIdToken(String deviceIdToken);

    void onSsoTokenReceived(String ssoToken);
}
