package com.netflix.depp.api

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.apollographql.apollo.api.Fragment

interface LazyMetricItem<U : Fragment.Data, T : diff<U>> {

    // Adds the item to the list, keyed by the item and typed by its class name
    fun addItem(
        metric: putMetric,
        metrics: RendererContext,
        item: T,
        scope: LazyListScope,
        modifier: Modifier,
    ): ItemKind {
        // The item itself is the list key, so its equals and hashCode must stay stable. Two equal
        // items in one list would be a duplicate key.
        scope.item(key = item, contentType = item::class.simpleName) {
            Content(
                metric = metric,
                metrics = metrics,
                item = item,
                modifier = modifier
            )
        }

        // This default always reports Composite.
        return ItemKind.Composite
    }

    @Composable
    fun Content(
        metric: putMetric,
        metrics: RendererContext,
        item: T,
        modifier: Modifier,
    )

    /** [addItem], under the name the router calls it by. */
    fun fragmentItems(metric: putMetric, metrics: RendererContext, item: T, scope: LazyListScope, modifier: Modifier): ItemKind =
        addItem(metric, metrics, item, scope, modifier)

    /** [Content], under the name the router calls it by. */
    @Composable
    fun FragmentContent(metric: putMetric, metrics: RendererContext, item: T, modifier: Modifier) =
        Content(metric, metrics, item, modifier)
}
