/*
 * Serializes a feature flags blob to JSON and writes it to every store provider under the key
 * "featureflagstore".
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.BlobStore
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext

class FeatureFlagsBlobStore(context: StoreContext, blob: NgpStoreApi.FeatureFlagsBlob) :
    BlobStore<NgpStoreApi.FeatureFlagsBlob>(context, blob) {

    /**
     * Same name as FeatureFlagsStore, which parses this blob type back from JSON.
     */
    override fun getStoreName(): String = "featureflagstore"
}
