package com.netflix.mediaclient.service.deviceauth.crypto

import android.media.ResourceBusyException
import android.media.UnsupportedSchemeException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.drm.MediaDrmFactory
import com.netflix.mediaclient.drm.api.MediaDrmApi

/**
 * Holds the Widevine DRM session the message layer's crypto runs on, one per process.
 */
object MslCryptoRegistry {
    private const val TAG = "nf_mslCryptoRegistry"

    private var mediaDrm: MediaDrmApi? = null
    private var sessionId: ByteArray? = null

    /**
     * Opens the Widevine DRM and a session on it, closing the one opened before, and tells
     * [callback] how it ended; failures go to [callback] as [errorMetrics] maps them. Throws
     * UnsupportedSchemeException when the device has no Widevine.
     */
    @JvmStatic
    @Synchronized
    @Throws(UnsupportedSchemeException::class)
    fun create(errorMetrics: ErrorMetrics, callback: DrmManager.Callback) {
        mediaDrm?.let { drm ->
            sessionId?.let { drm.closeSession(it) }
            drm.release()
        }
        mediaDrm = null
        sessionId = null
        val drm = MediaDrmFactory.create(MediaDrmApi.uuid)
        try {
            sessionId = drm.openSession()
            mediaDrm = drm
        } catch (e: ResourceBusyException) {
            Log.w(TAG, "DRM busy, no session opened", e)
            drm.release()
            callback.onResourceReclaimed()
            return
        } catch (e: Exception) {
            Log.e(TAG, "Opening a DRM session failed", e)
            drm.release()
            callback.onError(errorMetrics.toStatus(e))
            return
        }
        callback.onReady()
    }
}
