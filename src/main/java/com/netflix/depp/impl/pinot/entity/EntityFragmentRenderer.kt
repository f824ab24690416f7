/*
 * Adds an entity to a lazy list as one item and draws it with the page's entity content. That
 * content sends an Impression event when the entity enters composition and a Click event when it
 * is pressed, and both go to the metrics passed in as handlers.
 */
package com.netflix.depp.impl.pinot.entity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.FragmentItemsResult
import com.netflix.depp.api.FragmentRenderer
import com.netflix.depp.api.FragmentRouter
import com.netflix.depp.api.RenderMetrics
import com.netflix.depp.impl.DeppComponents
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.render.PinotPageRenderer
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity

/**
 * Draws an entity as the page does, with the component of its kind; a press on it and its coming
 * into view go to the handlers.
 */
class EntityFragmentRenderer : FragmentRenderer<PinotUIEntity, ServerElementEntityData> {
    private val renderer = PinotPageRenderer()
    private val registry = DeppComponents.registry()

    override fun addItem(
        router: FragmentRouter,
        metrics: RenderMetrics,
        element: ServerElementEntityData,
        scope: LazyListScope,
        modifier: Modifier,
    ): FragmentItemsResult {
        // The item has no key, so it is tracked by position; contentType is the class's simple
        // name, such as AppIcon, so only entities of one kind share layouts.
        scope.item(contentType = element::class.simpleName) {
            router.FragmentContent(metrics, element, modifier)
        }
        return FragmentItemsResult.Default
    }

    @Composable
    override fun Content(router: FragmentRouter, metrics: RenderMetrics, element: ServerElementEntityData, modifier: Modifier) {
        // The metrics object serves as the handlers, so this entity's events reach it.
        renderer.EntityContent(registry, metrics, element, modifier)
    }
}
