/*
 * Reports a child's measured pixel size back to composition so that the caller can reserve that
 * space afterwards.
 */
package com.netflix.games.social.ui.components.e.d

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

// Measures the single child and stores its size in the given state
internal class MetricMeasurePolicy(private val sizeState: MutableState<IntSize>) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first() throws if no child is supplied, and the child gets the parent's constraints
        // unchanged. Writing the state during measurement invalidates any composition reading it,
        // such as the placeholder Spacer.
        val placeable = measurables.first().measure(constraints)
        sizeState.value = IntSize(placeable.width, placeable.height)

        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
