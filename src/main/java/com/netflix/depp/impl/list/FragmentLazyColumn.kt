package com.netflix.depp.impl.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.RenderMetrics
import com.netflix.depp.api.ServerElement
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.MetricProviders
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.render.PinotPageRenderer

/**
 * Draws [element]'s items in a lazy column driven by [state], each through the router. For a page
 * while the server has more sections, reaching the end of the column sends
 * [UiEvent.ViewEvent.ScrollToEnd] of the page.
 */
@Composable
fun <T : Fragment.Data> FragmentLazyColumn(
    metrics: RenderMetrics,
    element: ServerElement<T>,
    state: LazyListState,
) {
    val router = remember { MetricProviders.create() }
    LazyColumn(state = state) {
        router.fragmentItems(metrics, this, element)
    }
    val page = element as? ServerElementPageData.PageData ?: return
    val hasMoreSections = page.metadata.sections?.pageInfo?.hasNextPage == true
    remember { PinotPageRenderer() }.ScrolledToEnd(state) {
        if (hasMoreSections) {
            metrics.onSystemEvent(UiEvent(page, UiEvent.ViewEvent.ScrollToEnd))
        }
    }
}
