package com.netflix.depp.impl.a

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

/**
 * Emits each list item key once it shows up among the visible items of state, filtered by the
 * registered keys.
 */
public class CompositeMetrics(
    private val state: LazyListState,
    metricKeys: Set<MetricKey>,
) : MetricSet {

    /**
     * No replay, so a collector that subscribes after a key was emitted never receives that key.
     */
    private val mutableFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    private val sharedFlow: SharedFlow<Any?> = mutableFlow.asSharedFlow()

    private val metrics = mutableSetOf<Any?>()

    private val metricsSnapshot = metrics.toSet()

    private val keys = metricKeys.toMutableSet()

    override fun visibleKeys(): SharedFlow<Any?> = sharedFlow

    override suspend fun checkVisible(key: Any?) {
        // Do this on the default dispatcher
        withContext(Dispatchers.Default) {
            // Don't emit if inserted
            if (synchronized(metrics) { metrics.contains(key) }) return@withContext

            // Key didn't exist so let's check if it needs to be emitted.
            val visible = state.layoutInfo.visibleItemsInfo
            // With no registered keys every visible item passes the filter.
            val filterMetrics = if (keys.isEmpty()) {
                // If no keys avail, just start emitting everything.
                visible
            } else {
                //Filter based on What Ive registered
                visible.filter { item ->
                    keys.any {
                        it.matches(state, key)
                    }
                }
            }

            // A key is recorded only when it is currently visible, so a key not yet on screen
            // stays eligible for later checks.
            if (filterMetrics.any { lazyListItemInfo -> lazyListItemInfo.key == key }) {
                if (synchronized(metrics) { metrics.add(key) }) {
                    // emitOnce
                    mutableFlow.emit(key)
                }
            }
        }
    }
}
