package com.netflix.mediaclient.service.deviceauth.esn;

/**
 * The device has no usable Widevine DRM, so no device identity can be derived from it.
 */
public class WidevineNotSupportedException extends Exception {
    public WidevineNotSupportedException(String message) {
        super(message);
    }
}
