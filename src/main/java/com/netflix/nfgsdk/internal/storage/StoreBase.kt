package com.netflix.nfgsdk.internal.storage

import android.net.Uri

/**
 * Base of a single named store of the shared NGP store. Every provider keeps the store's value
 * under the store name, at the path `<provider uri>/<store name>`.
 */
abstract class StoreBase(private val storeContext: StoreContext) : StorageBase(storeContext.config) {

    /**
     * The name of the store; also the column under which a provider keeps its value.
     */
    abstract fun getStoreName(): String

    override fun metricName(): String = getStoreName()

    /**
     * The helpers of the store API that created this store.
     */
    open fun metrics(): NgpStoreApi.CompositeMetrics = storeContext.metrics

    /**
     * The package on whose behalf this store is read or written.
     */
    fun caller(): String = packageName

    /**
     * This store's URI at every provider.
     */
    fun uris(): List<Uri> = uris.map { it.buildUpon().appendPath(getStoreName()).build() }
}
