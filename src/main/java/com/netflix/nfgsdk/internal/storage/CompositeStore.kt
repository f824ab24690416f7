package com.netflix.nfgsdk.internal.storage

import android.net.Uri
import com.netflix.mediaclient.Log

/**
 * This class forms the base for defining a readable store. The store is read from every provider
 * and the first response that the reader accepts is handed on.
 */
abstract class CompositeStore(
    context: StoreContext,
    private val metrics: NgpStoreApi.CompositeMetrics
) : StoreBase(context) {

    /**
     * Turns the text a provider holds for this store into its value.
     */
    abstract fun parse(s: String): Any

    override fun metrics(): NgpStoreApi.CompositeMetrics = metrics

    /**
     * Reads the store on the store executor. The providers are asked in turn; the first value that
     * [NgpStoreApi.ReadCallback.isResponseValid] accepts is handed to
     * [NgpStoreApi.ReadCallback.onNgpStoreReadDone] at once. When none is accepted, the first
     * value read (or null, when no provider held one) is handed on.
     */
    fun <T> read(callback: NgpStoreApi.ReadCallback<T?>) = executor.execute {
        var first: T? = null
        for (uri in uris()) {
            @Suppress("UNCHECKED_CAST")
            val value = readStore(uri)?.let { parseOrNull(uri, it) as T? } ?: continue
            if (callback.isResponseValid(value)) {
                callback.onNgpStoreReadDone(value)
                return@execute
            }
            if (first == null) first = value
        }
        callback.onNgpStoreReadDone(first)
    }

    private fun parseOrNull(uri: Uri, s: String): Any? =
        try {
            parse(s)
        } catch (e: Exception) {
            Log.w("nf_ngpStoreRead", "store=${getStoreName()} uri=$uri unreadable: ${e.message}")
            null
        }

    /**
     * The text one provider holds for this store, or null when it holds none or can't be reached.
     */
    private fun readStore(uri: Uri): String? {
        var result: String? = null
        try {
            context.contentResolver
                .acquireUnstableContentProviderClient(uri)
                ?.use { client ->
                    client.query(uri, arrayOf(getStoreName()), null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst() && !cursor.isNull(0)) result = cursor.getString(0)
                    }
                }
        } catch (e: Exception) {
            Log.w("nf_ngpStoreRead", "store=${getStoreName()} uri=$uri failed: ${e.message}")
        }
        Log.d("nf_ngpStoreRead", "readStore store=${getStoreName()} caller=${caller()} uri=$uri hasData=${result != null}")
        return result
    }
}
