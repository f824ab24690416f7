package com.netflix.nfgsdk.internal.storage

/**
 * What one store is created with: the storage configuration and the store API's helpers.
 */
class StoreContext(
    val config: StorageConfig,
    val metrics: NgpStoreApi.CompositeMetrics
)
