package com.netflix.msl;

/**
 * Stand-in for the secure message layer's exception for a failure of the device's Widevine DRM
 * context (the layer's core is the maker's and is not served by any registry), such as a DRM
 * session that can't be opened or an operation the DRM refused.
 */
public class WidevineContextException extends Exception {
    public WidevineContextException(String message) {
        super(message);
    }

    public WidevineContextException(String message, Throwable cause) {
        super(message, cause);
    }
}
