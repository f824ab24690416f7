package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.CompositeStore
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreContext

/**
 * This class represents the device ID mutex store. It is a [CompositeStore] backed store.
 */
class DeviceIdMutexStore(context: StoreContext, metrics: NgpStoreApi.CompositeMetrics) :
    CompositeStore(context, metrics) {

    override fun getStoreName(): String = "deviceidmutex"

    /**
     * The mutex is held when the response is non-empty.
     */
    override fun parse(s: String): Any {
        // The raw response is logged before it is reduced to a flag.
        Log.set("nf_read_deviceid_mutex", "DeviceID mutex response was $s")
        // Any non-empty content counts as held, and the content itself is not inspected.
        return s.isNotEmpty()
    }
}
