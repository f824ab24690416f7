package com.netflix.mediaclient.service.deviceauth.crypto

import com.netflix.mediaclient.android.app.Status

/**
 * The device's Widevine DRM as the message layer's crypto uses it; [MslCryptoRegistry.create]
 * opens it.
 */
interface DrmManager {
    /** Told once how opening the DRM for the message layer ended. */
    interface Callback {
        /** A DRM session is open for the message layer. */
        fun onReady()

        /** The DRM was busy (its sessions taken by others): no session is open. */
        fun onResourceReclaimed()

        /** Opening the DRM failed with [status]. */
        fun onError(status: Status)
    }
}
