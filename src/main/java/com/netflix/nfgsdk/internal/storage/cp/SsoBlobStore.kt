package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.BlobStore
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext

/**
 * This class represents the SSO Blob store. It is a [BlobStore] backed store.
 */
class SsoBlobStore(context: StoreContext, blob: NgpStoreApi.NgpSsoStoreBlob) :
    BlobStore<NgpStoreApi.NgpSsoStoreBlob>(context, blob) {

    /**
     * Must match SsoStore, the reader of this key.
     */
    override fun getStoreName() = "ngpssostore"
}
