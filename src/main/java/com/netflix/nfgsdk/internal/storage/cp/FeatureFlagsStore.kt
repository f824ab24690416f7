package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.CompositeStore
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext

/**
 * This class represents the feature flags store. It is a [CompositeStore] backed store.
 */
class FeatureFlagsStore(context: StoreContext, metrics: NgpStoreApi.CompositeMetrics) :
    CompositeStore(context, metrics) {

    /**
     * Same name as FeatureFlagsBlobStore, which writes this key.
     */
    override fun getStoreName() = "featureflagstore"

    /**
     * Decodes the type that FeatureFlagsBlobStore serializes.
     */
    override fun parse(s: String): Any = metrics()
        .gson()
        .fromJson(s, NgpStoreApi.FeatureFlagsBlob::class.java)
}
