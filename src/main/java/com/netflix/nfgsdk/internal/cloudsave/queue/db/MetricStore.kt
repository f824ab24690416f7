/*
 * Keeps metric values in an in-memory map keyed by string, with each access serialized by one
 * coroutine Mutex; suspending methods wait for the lock, while clearMetrics blocks its thread.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class MetricStore {
    private val metrics = mutableMapOf<String, Any?>()
    private val mutex = Mutex()

    public suspend fun removeMetric(key: String): Any? = mutex.withLock {
        metrics.remove(key)
    }

    public suspend fun fetchMetric(key: String): Any? = mutex.withLock {
        metrics[key]
    }

    public fun clearMetrics() {
        runBlocking { mutex.withLock { metrics.clear() } }
    }

    public suspend fun storeMetric(key: String, value: Any?): Unit = mutex.withLock {
        metrics[key] = value
    }

    public suspend fun readMetric(key: String): Any? = mutex.withLock {
        metrics[key]
    }

    public suspend fun keys(): Set<String> = mutex.withLock {
        // Copies the keys so the returned set is a snapshot that later writes cannot change.
        metrics.keys.toSet()
    }

    public suspend fun size(): Int = mutex.withLock {
        metrics.size
    }
}
