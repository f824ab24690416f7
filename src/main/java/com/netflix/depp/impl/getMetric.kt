package com.netflix.depp.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.RenderMetrics
import com.netflix.depp.api.diff

/**
 * The shared [CompositeMetrics]: draws each element through a router of [MetricProviders], with
 * the default handlers (each logs the event it is given as unhandled).
 */
internal class getMetric : CompositeMetrics {
    private val router = MetricProviders.create()

    @Composable
    override fun <T : Fragment.Data> Render(item: diff<T>, modifier: Modifier) {
        router.FragmentContent(remember { RenderMetrics() }, item, modifier)
    }
}
