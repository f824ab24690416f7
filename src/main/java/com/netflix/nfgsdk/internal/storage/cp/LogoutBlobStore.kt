package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.BlobStore
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext

/**
 * This class represents the logout blob store. It is a [BlobStore] backed store.
 */
class LogoutBlobStore(context: StoreContext, blob: NgpStoreApi.LogoutStoreBlob?) :
    BlobStore<NgpStoreApi.LogoutStoreBlob?>(context, blob) {

    /**
     * The blob may be null, and Gson serializes null as the text "null".
     */
    override fun getStoreName() = "logoutstore"
}
