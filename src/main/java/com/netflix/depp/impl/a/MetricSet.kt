package com.netflix.depp.impl.a

import kotlinx.coroutines.flow.SharedFlow

/**
 * Keeps track of the list elements already seen, and emits each one once it shows.
 */
public interface MetricSet {

    /** The keys of the elements as they are first seen. */
    public fun visibleKeys(): SharedFlow<Any?>

    /** Checks whether the element of [key] is now seen, and emits it if it is seen first. */
    public suspend fun checkVisible(key: Any?)
}
