package com.netflix.mediaclient.service.deviceauth.esn;

/**
 * The device's Widevine plugin answers, but in a state that yields no valid device ids.
 */
public class WidevinePluginBadStateException extends Exception {
    public WidevinePluginBadStateException(String message) {
        super(message);
    }
}
