package com.netflix.depp.api

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo.api.Fragment

/**
 * The handlers a server-driven element is drawn with: the page's [RendererContext].
 */
typealias RenderMetrics = RendererContext

/**
 * Sends each element of a server-driven page (the page, a section, an entity) to the renderer of
 * its kind.
 */
interface FragmentRouter {

    /**
     * Draws [element]'s items in a lazy list driven by [state].
     */
    @Composable
    fun <T : Fragment.Data> FragmentList(metrics: RenderMetrics, element: ServerElement<T>, state: LazyListState)

    /**
     * Draws [element] as one item; a null element draws nothing.
     */
    @Composable
    fun <T : Fragment.Data> FragmentItem(metrics: RenderMetrics, element: ServerElement<T>?)

    /**
     * Adds [element]'s items to [scope]; a null element adds none.
     */
    fun <T : Fragment.Data> fragmentItems(
        metrics: RenderMetrics,
        scope: LazyListScope,
        element: ServerElement<T>?,
    ): FragmentItemsResult

    /**
     * Draws [element] with [modifier]; a null element draws nothing.
     */
    @Composable
    fun <T : Fragment.Data> FragmentContent(metrics: RenderMetrics, element: ServerElement<T>?, modifier: Modifier)
}

/**
 * The router, under the name the item renderers take it by.
 */
typealias putMetric = FragmentRouter

/**
 * A server-driven element, under the name the item renderers take it by.
 */
typealias diff<T> = ServerElement<T>

/**
 * Draws the elements of one kind; the router hands it itself for the elements' children.
 */
typealias FragmentRenderer<T, U> = LazyMetricItem<T, U>

/**
 * Picks the renderer for an element; null when there is none for its kind.
 */
typealias FragmentRendererProvider = MetricSource

/**
 * What adding an element's items to a lazy list came to.
 */
typealias FragmentItemsResult = ItemKind
