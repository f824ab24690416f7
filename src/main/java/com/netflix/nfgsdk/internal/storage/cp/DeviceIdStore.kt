package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.CompositeStore
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext

/**
 * This class represents the device ID store. It is a [CompositeStore] backed store.
 */
class DeviceIdStore(context: StoreContext, metrics: NgpStoreApi.CompositeMetrics) :
    CompositeStore(context, metrics) {

    /**
     * Same name as DeviceIdBlobStore, which writes this blob under that key.
     */
    override fun getStoreName() = "ngpdeviceidstore"

    /**
     * Decodes the type that DeviceIdBlobStore serializes.
     */
    override fun parse(s: String): Any = metrics()
        .gson()
        .fromJson(s, NgpStoreApi.NgpDeviceIdStoreBlob::class.java)
}
