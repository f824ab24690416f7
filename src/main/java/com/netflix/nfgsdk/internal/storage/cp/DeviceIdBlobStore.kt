package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.BlobStore
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext

/**
 * This class represents the device ID blob store. It is a [BlobStore] backed store.
 */
class DeviceIdBlobStore(context: StoreContext, blob: NgpStoreApi.NgpDeviceIdStoreBlob) :
    BlobStore<NgpStoreApi.NgpDeviceIdStoreBlob>(context, blob) {

    /**
     * Must match DeviceIdStore, which reads the JSON written under this key.
     */
    override fun getStoreName() = "ngpdeviceidstore"
}
