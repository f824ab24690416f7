package com.netflix.msl.client.platform;

/**
 * Stand-in for the message-layer client's listener of the device tokens a reply's HTTP headers
 * carry (the client's core is the maker's and is not served by any registry): the device id token
 * and the SSO token the server issued.
 */
public interface TokenListener {
    void setDeviceIdToken(String deviceIdToken);

    void onSsoTokenReceived(String ssoToken);
}
