package com.netflix.depp.impl.a

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.launch

/**
 * MetricSet remember function
 *
 * @return MetricSet that keeps track of already collected tracked elements.
 */
@Composable
public fun rememberMetricSet(
    state: LazyListState,
): MetricSet {
    val keys = setOf(DefaultMetricKey())
    // remember takes no keys, so the instance from the first composition is kept; later state or
    // keys arguments are ignored.
    return remember {
        CompositeMetrics(state, keys)
    }
}

/**
 * Composable function for the metric set Composable.
 *
 * Used to add an element to be measured and emitted only once to event lambda.
 *
 * @param element The element to be analyzed by the MetricSet for visibility.
 * @param metrics MetricSet from which visibility is being emitted to.
 * @param callback Function to be emitted to once after the element is considered "seen".
 */
public fun <T : Any> Modifier.trackMetric(
    element: T,
    metrics: MetricSet,
    callback: (T) -> Unit
): Modifier = composed {
    trackMetricInternal(
        element = element,
        metrics = metrics,
        callback = callback,
    )
}

@Composable
private fun <T> Modifier.trackMetricInternal(
    element: T,
    metrics: MetricSet,
    callback: (T) -> Unit
): Modifier {
    val scope = rememberCoroutineScope()
    // Keyed on element only: a new element cancels the old collector, but a changed callback is
    // not picked up.
    DisposableEffect(element) {
        // Collection must be running before checkVisible emits, since late subscribers get
        // nothing.
        val job = scope.launch {
            metrics.visibleKeys().collect(
                MetricFlowCollector(
                    value = element,
                    callback = callback
                )
            )
        }
        object : DisposableEffectResult {
            override fun dispose() {
                job.cancel()
            }
        }
    }
    // Runs on every global position change, such as scrolling; once an element is recorded, later
    // checks return early.
    return onGloballyPositioned { coordinates ->
        scope.launch {
            if (coordinates.isAttached) {
                metrics.checkVisible(element)
            }
        }
    }
}
