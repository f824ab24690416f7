package com.netflix.mediaclient.service.deviceauth.crypto

import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import com.netflix.mediaclient.drm.api.MediaDrmApi
import com.netflix.mediaclient.service.deviceauth.esn.WidevineNotSupportedException
import com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException

/**
 * Reads the device's Widevine ids (device unique id and system id) that the ESN is derived from.
 * [drmProvider] opens a Widevine MediaDrm each time the ids are loaded; it is released afterwards.
 */
class WidevineIdLoader(private val drmProvider: () -> MediaDrmApi) {

    /** The Widevine device unique id; null until [loadIds] succeeded. */
    @Volatile
    var deviceUniqueId: ByteArray? = null
        private set

    /** The Widevine system id; null until [loadIds] succeeded. */
    @Volatile
    var systemId: String? = null
        private set

    @Throws(
        UnsupportedSchemeException::class,
        WidevineNotSupportedException::class,
        WidevinePluginBadStateException::class,
    )
    fun loadIds() {
        if (!MediaDrm.isCryptoSchemeSupported(MediaDrmApi.uuid)) {
            throw WidevineNotSupportedException("Widevine is not supported on this device")
        }
        val drm = drmProvider()
        try {
            val uniqueId = drm.getPropertyByteArray(PROPERTY_DEVICE_UNIQUE_ID)
            val system = drm.getPropertyString(PROPERTY_SYSTEM_ID)
            if (uniqueId == null || uniqueId.isEmpty() || system.isNullOrEmpty()) {
                throw WidevinePluginBadStateException("Widevine returned no device ids")
            }
            deviceUniqueId = uniqueId
            systemId = system
        } finally {
            drm.release()
        }
    }

    private companion object {
        const val PROPERTY_DEVICE_UNIQUE_ID = "deviceUniqueId"
        const val PROPERTY_SYSTEM_ID = "systemId"
    }
}
