package com.netflix.mediaclient.service.deviceauth.drm;

/**
 * Told when the ESN can't be built from the device key it was given, so that the device ids it
 * comes from are loaded again.
 */
public interface EsnResetListener {
    void onEsnReset();
}
