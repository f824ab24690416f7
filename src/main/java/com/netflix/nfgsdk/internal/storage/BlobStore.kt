package com.netflix.nfgsdk.internal.storage

import android.content.ContentValues
import android.net.Uri
import com.netflix.mediaclient.Log

/**
 * This class forms the base for defining a writable store.
 *
 * As an example, the SSO store will be implemented as a blob store.
 *
 * ```
 * class SsoBlobStore(context: StoreContext, blob: NgpStoreApi.NgpSsoStoreBlob) : BlobStore<NgpStoreApi.NgpSsoStoreBlob>(context, blob) {
 *    override fun getStoreName() = "ngpssostore"
 * }
 * ```
 */
abstract class BlobStore<T>(context: StoreContext, private val blob: T) : StoreBase(context) {

    /**
     * Writes the metric data.
     */
    fun putMetric() = executor.execute { writeAll(this) }

    /**
     * Store-level helpers take the store as an argument, so each provider write can be queued as
     * its own task.
     */
    companion object {
        /**
         * Writes the serialized blob to a single provider.
         */
        private fun writeStore(metric: BlobStore<*>, uri: Uri, key: String, value: String) {
            val values = ContentValues().apply {
                put(key, value)
            }
            // Stays -1 when no update count came back, for example when no client could be
            // acquired for the URI.
            var result = -1
            try {
                metric.context
                    .contentResolver
                    .acquireUnstableContentProviderClient(uri)
                    .use { client ->
                        result = client!!.update(uri, values, null, null)
                    }
            } catch (e: Exception) {
                // A failed write is only logged; the result keeps whatever value it had reached.
            }
            // Logged on success and on failure alike.
            Log.CompositeMetrics(
                "nf_ngpStoreWrite",
                "writeStore thread=${Thread.currentThread().name} store=${metric.getStoreName()} caller=${metric.caller()} uri=$uri result=$result"
            )
        }

        /**
         * Write all of the data.
         */
        private fun writeAll(metric: BlobStore<*>) {
            val key = metric.getStoreName()
            // Serialized once and the same JSON string goes to every URI. The store name is used
            // as the column key.
            val json: String = metric.metrics().gson().toJson(metric.blob)
            metric.uris().forEach {
                // Each URI gets its own task, and failures are caught inside writeStore, so one
                // failing provider does not stop the others.
                metric.executor.execute { writeStore(metric, it, key, json) }
            }
        }
    }
}
