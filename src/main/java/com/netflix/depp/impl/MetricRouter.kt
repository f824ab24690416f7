/*
 * Routes Compose rendering of server elements. For each element it asks the provider for a
 * matching renderer and delegates to it, passing itself as the router. When no renderer matches, a
 * list gets one generic item and composed content falls back to FallbackFragmentContent. A null
 * element draws nothing and yields the default items result.
 */
package com.netflix.depp.impl

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.FragmentItemsResult
import com.netflix.depp.api.FragmentRendererProvider
import com.netflix.depp.api.FragmentRouter
import com.netflix.depp.api.RenderMetrics
import com.netflix.depp.api.ServerElement
import com.netflix.depp.impl.list.FragmentLazyColumn
import com.netflix.depp.impl.pinot.FallbackFragmentContent

public class MetricRouter(
    private val provider: FragmentRendererProvider,
) : FragmentRouter {

    /**
     * Hands the whole list to FragmentLazyColumn, and the caller keeps ownership of the scroll
     * state.
     */
    @Composable
    override fun <T : Fragment.Data> FragmentList(
        metrics: RenderMetrics,
        element: ServerElement<T>,
        state: LazyListState,
    ): Unit = FragmentLazyColumn(
        metrics,
        element,
        state,
    )

    @Composable
    override fun <T : Fragment.Data> FragmentItem(metrics: RenderMetrics, element: ServerElement<T>?) {
        // An item placed this way gets a bare Modifier, so the caller adds no layout to it.
        FragmentContent(metrics, element, Modifier)
    }

    override fun <T : Fragment.Data> fragmentItems(
        metrics: RenderMetrics,
        scope: LazyListScope,
        element: ServerElement<T>?,
    ): FragmentItemsResult {
        // A null element adds no items to the scope.
        val fragment = element ?: return FragmentItemsResult.Default
        return when (val metric = provider.rendererFor<T, ServerElement<T>>(fragment)) {
            // No renderer for this fragment: show it as a single list item.
            null -> {
                // A fixed content type lets the lazy list reuse compositions among these fallback
                // items.
                scope.item(contentType = "PinotFragmentRouter") {
                    this@MetricRouter.FragmentItem(metrics, element)
                }
                FragmentItemsResult.Default
            }

            else -> metric.fragmentItems(this, metrics, fragment, scope, Modifier)
        }
    }

    @Composable
    override fun <T : Fragment.Data> FragmentContent(metrics: RenderMetrics, element: ServerElement<T>?, modifier: Modifier) {
        val fragment = element ?: return
        // The renderer is looked up again on every composition, and the lookup hands back the
        // cached renderer instances.
        when (val metric = provider.rendererFor<T, ServerElement<T>>(fragment)) {
            null -> FallbackFragmentContent(
                metrics = metrics,
                fragment = fragment.fragmentData(),
            )

            else -> metric.FragmentContent(this, metrics, fragment, modifier)
        }
    }
}
