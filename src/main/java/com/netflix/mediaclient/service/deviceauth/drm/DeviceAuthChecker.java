package com.netflix.mediaclient.service.deviceauth.drm;

import android.content.Context;

import com.netflix.mediaclient.StatusCode;

/**
 * Decides whether a DRM failure needs the device restarted, rather than only the game.
 */
public final class DeviceAuthChecker {
    private DeviceAuthChecker() {
    }

    /**
     * True when the failure leaves the device's DRM plugin in a state that only a device restart
     * clears (the plugin reports a bad state, or MediaDrm throws its state exception); other DRM
     * failures clear with a game restart.
     *
     * @param context the caller's context (may be null)
     * @param statusCode the DRM failure
     */
    public static boolean isDeviceRestartRecommended(Context context, StatusCode statusCode) {
        return statusCode == StatusCode.WIDEVINE_PLUGIN_IN_BAD_STATE
                || statusCode == StatusCode.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION;
    }
}
