package com.netflix.depp.impl.a

import androidx.compose.foundation.lazy.LazyListState

/**
 * Decides whether the element of a key counts as seen in a list.
 */
public interface MetricKey {

    /** True when the element of [key] counts as seen in the list of [state]. */
    public fun matches(state: LazyListState, key: Any?): Boolean
}

/**
 * The element counts as seen while it is among the list's visible items.
 */
public class DefaultMetricKey : MetricKey {

    override fun matches(state: LazyListState, key: Any?): Boolean =
        state.layoutInfo.visibleItemsInfo.any { it.key == key }
}
