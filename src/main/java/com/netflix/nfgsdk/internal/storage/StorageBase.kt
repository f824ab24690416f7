package com.netflix.nfgsdk.internal.storage

import android.content.Context
import android.net.Uri

import com.netflix.nfgsdk.internal.PlatformClientContext

import java.util.concurrent.ExecutorService

abstract class StorageBase(
    private val config: StorageConfig
) {
    /**
     * The platform client context taken from the storage configuration
     */
    protected val platformContext: PlatformClientContext

    /**
     * The executor taken from the storage configuration
     */
    protected val executor: ExecutorService

    /**
     * The platform specific context
     */
    protected val context: Context

    /**
     * The package name of the current app.
     */
    protected val packageName: String

    /**
     * List of uris taken from the storage configuration
     */
    protected val uris: List<Uri>

    /**
     * Not called from this init block, since subclass state is not yet initialized while it runs.
     */
    protected abstract fun metricName(): String

    /**
     * Each field is read from config once, during construction, before any subclass initializer
     * runs.
     */
    init {
        this.platformContext = config.platformContext
        this.executor = config.executor
        val c = platformContext.appContext
        this.context = c
        // Taken from the same context assigned above.
        this.packageName = platformContext.appContext.packageName
        this.uris = config.uris
    }
}
