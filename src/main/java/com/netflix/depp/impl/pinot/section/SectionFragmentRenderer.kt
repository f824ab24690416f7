/*
 * Adds a section to a lazy list as one item and draws it as the page does, with its header and its
 * entities, inside a Box that carries the given modifier.
 */
package com.netflix.depp.impl.pinot.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.FragmentItemsResult
import com.netflix.depp.api.FragmentRenderer
import com.netflix.depp.api.FragmentRouter
import com.netflix.depp.api.RenderMetrics
import com.netflix.depp.impl.DeppComponents
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.render.PinotPageRenderer
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge

/**
 * Draws a section as the page does (its header and its entities), as one list item keyed by its
 * edge's id.
 */
class SectionFragmentRenderer : FragmentRenderer<PinotSectionEdge, ServerElementSectionData> {
    private val renderer = PinotPageRenderer()
    private val registry = DeppComponents.registry()

    override fun addItem(
        router: FragmentRouter,
        metrics: RenderMetrics,
        element: ServerElementSectionData,
        scope: LazyListScope,
        modifier: Modifier,
    ): FragmentItemsResult {
        // Keying by the edge id keeps state remembered inside the item, such as its row's scroll
        // position, when pages add sections. Two sections with the same edge id would give
        // duplicate keys, which LazyColumn rejects.
        scope.item(key = element.edge.id, contentType = element::class.simpleName) {
            router.FragmentContent(metrics, element, modifier)
        }
        return FragmentItemsResult.Default
    }

    @Composable
    override fun Content(router: FragmentRouter, metrics: RenderMetrics, element: ServerElementSectionData, modifier: Modifier) {
        // SectionContent takes no modifier, so the Box applies it.
        Box(modifier = modifier) {
            // The metrics act as the handlers. They receive impressions, clicks, and ScrollToEnd
            // of the row, which is sent only while the section has an end cursor.
            renderer.SectionContent(registry, metrics, element)
        }
    }
}
