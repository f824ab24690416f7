package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.CompositeStore
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext

/**
 * This class represents the logout store. It is a [CompositeStore] backed store.
 */
class LogoutStore(context: StoreContext, metrics: NgpStoreApi.CompositeMetrics) :
    CompositeStore(context, metrics) {

    /**
     * Shares its name with LogoutBlobStore, the writer for this key.
     */
    override fun getStoreName() = "logoutstore"

    /**
     * Decodes the type that LogoutBlobStore serializes.
     */
    override fun parse(s: String): Any = metrics()
        .gson()
        .fromJson(s, NgpStoreApi.LogoutStoreBlob::class.java)
}
