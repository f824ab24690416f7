package com.netflix.mediaclient.service.deviceauth.crypto

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.error.model.ErrorCategory

/**
 * Converts [Throwable]s to DRM Error [Status] and records them
 */
interface ErrorMetrics {
    /** Logs the [throwable] as an error event with a DRM error code represented by [statusCode] */
    fun recordError(category: ErrorCategory, statusCode: StatusCode, throwable: Throwable?)

    /** Converts [throwable] to [Status] */
    fun toStatus(throwable: Throwable): Status
}
