package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status

interface NetflixPlatform {
    /**
     * Nullable, so callers must handle having no active service.
     */
    val activeNetflixService: PlatformServiceProvider?
    val description: String

    suspend fun loadStatus(): Status
    fun check(error: PlatformError)

    fun release()
    fun clear()
    fun isReady(): Boolean
    fun metricsSummary(): String
}
