package com.netflix.nfgsdk.internal.cloudsave.queue.db

import com.netflix.games.Callback

/**
 * The callbacks of the queued slot requests, by request key, held while the request waits or runs.
 * The callbacks are of the request's result type, so they are stored untyped.
 */
class CallbackStore {
    private val callbacks = LinkedHashMap<String, Any>()

    @Synchronized
    fun put(key: String, callback: Any) {
        callbacks[key] = callback
    }

    @Synchronized
    fun get(key: String): Any? = callbacks[key]

    @Synchronized
    fun remove(key: String): Any? = callbacks.remove(key)

    @Synchronized
    fun size(): Int = callbacks.size

    @Synchronized
    fun keys(): List<String> = callbacks.keys.toList()

    @Synchronized
    fun clear() = callbacks.clear()

    /** The callback held for the request, null when none is. */
    fun fetch(key: String): Any? = get(key)

    fun callbackCount(): Int = size()

    /** Holds [onComplete] as the callback of request [slotId] until its result comes. */
    fun execute(slotId: String, onComplete: Callback<Any?>) = put(slotId, onComplete)
}
