package com.netflix.depp.impl.pinot

import androidx.compose.runtime.Composable
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.RenderMetrics

/**
 * What an element with no renderer for its kind draws: the name of its fragment, in debug builds
 * only.
 */
@Composable
internal fun FallbackFragmentContent(metrics: RenderMetrics, fragment: Fragment.Data) {
    DebugFragmentLabel(metrics, fragment)
}
