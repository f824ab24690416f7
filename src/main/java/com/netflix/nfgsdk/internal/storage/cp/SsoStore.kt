package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.CompositeStore
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext

/**
 * This class represents the SSO store. It is a [CompositeStore] backed store.
 */
class SsoStore(context: StoreContext, metrics: NgpStoreApi.CompositeMetrics) :
    CompositeStore(context, metrics) {

    /**
     * Shares its name with SsoBlobStore, the writer for this key.
     */
    override fun getStoreName() = "ngpssostore"

    /**
     * Decodes the type that SsoBlobStore serializes.
     */
    override fun parse(s: String): Any = metrics()
        .gson()
        .fromJson(s, NgpStoreApi.NgpSsoStoreBlob::class.java)
}
