/*
 * Renders the discovery landing page: a centered loading indicator while the first load is
 * pending, otherwise a vertical gradient backdrop with the server-driven page drawn over it by
 * PinotPageRenderer. The renderer sends user and system events back. These are filtered by event
 * type and entity data type, then passed to DiscoveryMenuFragmentEventHandler as click, impression
 * or fetch-more events, so paging and navigation decisions stay in the handler.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.netflix.depp.api.RendererContext
import com.netflix.depp.api.entityData
import com.netflix.depp.api.type
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.DeppComponents
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.render.PinotPageRenderer
import com.netflix.hawkins.consumer.component.loading.LoadingIndicator
import com.netflix.hawkins.consumer.tokens.colors.BackgroundGradientColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.util.withTestTag

/**
 * The default gradient repeats one resolved color, so unless a caller passes its own list the
 * backdrop is a flat fill. contentPadding reaches both the loader box and the renderer, so both
 * keep the same insets.
 */
@Composable
fun DiscoveryDeppPage(
    state: DiscoveryViewState,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    gradient: List<Color> = listOf(
        resolveColor(BackgroundGradientColor), resolveColor(BackgroundGradientColor),
    ),
) {
    // Children of this Box stack in order, so in the loaded branch the gradient is drawn first and
    // the rendered page lies on top of it.
    Box(modifier = modifier) {
        // Show a centered loader only while the first page is still loading
        if (state.pageLoadingState == LoadingState.LOADING && state.data == null) {
            // Padding comes before fillMaxSize, so the loader is centered within the padded area
            // rather than the whole Box.
            Box(modifier = Modifier.padding(contentPadding).fillMaxSize()) {
                LoadingIndicator(Modifier.align(Alignment.Center).withTestTag("DiscoveryDeppPage_loader"))
            }
        } else {
            // Also reached when loading is not in progress and data is still null, in which case
            // only this backdrop is shown.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Brush.verticalGradient(colors = gradient)),
            )
            // The context is read here, during composition, because the event lambdas below run
            // later, outside composition, where LocalContext cannot be read.
            val context = LocalContext.current
            state.data?.let { elementData ->
                PinotPageRenderer()
                    .Render(
                        DeppComponents.registry(),
                        RendererContext(
                            onUserInteraction = { uiEvent ->
                                when (uiEvent.type) {
                                    UiEvent.ActionEvent.Click -> {
                                        // entityData is an imported extension property, so this
                                        // type check does not smart cast it and the explicit cast
                                        // below is needed. Clicks on any other entity type are
                                        // dropped.
                                        if (uiEvent.entityData is ServerElementEntityData) {
                                            handler.handleEvent(
                                                DiscoveryMenuFragmentEventHandler.Event.EntityClicked(
                                                    uiEvent.entityData as ServerElementEntityData,
                                                    context,
                                                )
                                            )
                                        }
                                    }
                                    // Play actions are ignored on this page.
                                    UiEvent.ActionEvent.Play -> { /* No-op */ }
                                }
                            },
                            onSystemEvent = { uiEvent ->
                                when (uiEvent.type) {
                                    UiEvent.ViewEvent.Impression -> {
                                        // Binding entityData to a local value through let allows
                                        // the is check to smart cast it. Null or non-element data
                                        // sends no impression.
                                        uiEvent.entityData?.let { entityData ->
                                            if (entityData is ServerElementEntityData) {
                                                handler.handleEvent(
                                                    DiscoveryMenuFragmentEventHandler.Event.EntityImpression(entityData),
                                                )
                                            }
                                        }
                                    }
                                    // The end of a section row asks for more games in that
                                    // section, and the end of the page asks for more sections. Any
                                    // other data type, or null, is ignored.
                                    UiEvent.ViewEvent.ScrollToEnd -> {
                                        uiEvent.entityData?.let { entityData ->
                                            if (entityData is ServerElementSectionData) {
                                                handler.handleEvent(
                                                    DiscoveryMenuFragmentEventHandler.Event.FetchMoreGamesForSection(entityData),
                                                )
                                            } else if (entityData is ServerElementPageData.PageData) {
                                                handler.handleEvent(
                                                    DiscoveryMenuFragmentEventHandler.Event.FetchMoreSection(entityData),
                                                )
                                            }
                                        }
                                    }
                                }
                            },
                        ),
                        elementData,
                        contentPadding,
                        Modifier.withTestTag("DiscoveryDeppPage"),
                    )
            }
        }
    }
}
