/*
 * Draws a page in one of two ways. As list items, the page adds nothing of its own and passes each
 * section in turn to the router. As content, it draws the whole page through
 * PinotPageRenderer.Render, which has its own lazy column and list state.
 */
package com.netflix.depp.impl.pinot.page

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.FragmentItemsResult
import com.netflix.depp.api.FragmentRenderer
import com.netflix.depp.api.FragmentRouter
import com.netflix.depp.api.RenderMetrics
import com.netflix.depp.impl.DeppComponents
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.render.PinotPageRenderer
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage

/**
 * Draws a page through [PinotPageRenderer]; as list items, its sections one by one through the
 * router.
 */
class PageFragmentRenderer : FragmentRenderer<PinotSectionListPage, ServerElementPageData> {
    /**
     * Each instance holds its own page renderer and a registry that is read once, at construction.
     */
    private val renderer = PinotPageRenderer()
    private val registry = DeppComponents.registry()

    override fun addItem(
        router: FragmentRouter,
        metrics: RenderMetrics,
        element: ServerElementPageData,
        scope: LazyListScope,
        modifier: Modifier,
    ): FragmentItemsResult {
        // Only PageData adds items, so a page with no sections adds none.
        when (element) {
            is ServerElementPageData.PageData -> element.sections.forEach { router.fragmentItems(metrics, scope, it) }
        }
        return FragmentItemsResult.Default
    }

    @Composable
    override fun Content(router: FragmentRouter, metrics: RenderMetrics, element: ServerElementPageData, modifier: Modifier) {
        // The page is drawn with no content padding. Its column sends ScrollToEnd for the page
        // only while the server has more sections.
        when (element) {
            is ServerElementPageData.PageData -> renderer.Render(registry, metrics, element, PaddingValues(), modifier)
        }
    }
}
