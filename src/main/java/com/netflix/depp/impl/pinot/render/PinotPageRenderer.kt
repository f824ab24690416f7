package com.netflix.depp.impl.pinot.render

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.RendererContext
import com.netflix.depp.api.ServerElement
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.DeppComponents
import com.netflix.depp.impl.pinot.model.PagedSectionData
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.TitleTextColor
import com.netflix.hawkins.consumer.tokens.typography.Header4

/**
 * Draws a server-driven page: its sections one under the other, each with its header and its
 * entities in a row, through the components of a [DeppComponents.Registry].
 *
 * Events go to the page's handlers: a press on an entity as [UiEvent.ActionEvent.Click]; an
 * entity coming into view as [UiEvent.ViewEvent.Impression]; the end of a paged section's row,
 * or of the page while the server has more sections, as [UiEvent.ViewEvent.ScrollToEnd] (of the
 * section, or of the page).
 */
class PinotPageRenderer {

    @Composable
    fun Render(
        registry: DeppComponents.Registry,
        handlers: RendererContext,
        page: ServerElementPageData.PageData,
        contentPadding: PaddingValues,
        modifier: Modifier,
    ) {
        val listState = rememberLazyListState()
        LazyColumn(
            state = listState,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = modifier,
        ) {
            itemsIndexed(page.sections, key = { _, section -> section.edge.id }) { _, section ->
                Section(registry, handlers, section)
            }
        }
        val hasMoreSections = page.metadata.sections?.pageInfo?.hasNextPage == true
        OnScrolledToEnd(listState) {
            if (hasMoreSections) handlers.onSystemEvent(event(page, UiEvent.ViewEvent.ScrollToEnd))
        }
    }

    @Composable
    private fun Section(
        registry: DeppComponents.Registry,
        handlers: RendererContext,
        section: ServerElementSectionData,
    ) {
        val data = section.data
        val header = data?.sectionTreatment?.pinotMultiHeadlineSectionTreatment?.headline ?: data?.displayString
        Column(modifier = Modifier.fillMaxWidth()) {
            if (!header.isNullOrEmpty()) {
                HawkinsText(
                    text = header,
                    color = TitleTextColor,
                    style = Header4,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
            when (section) {
                is ServerElementSectionData.SingleItemSectionData ->
                    section.entity?.let { Entity(registry, handlers, it, Modifier.padding(horizontal = 16.dp)) }
                is ServerElementSectionData.ZeroItemsSectionData -> Unit
                is ServerElementSectionData.CarouselSectionData -> Row(registry, handlers, section)
                is ServerElementSectionData.GallerySectionData -> Row(registry, handlers, section)
                is ServerElementSectionData.ListSectionData -> Row(registry, handlers, section)
            }
        }
    }

    @Composable
    private fun <S> Row(
        registry: DeppComponents.Registry,
        handlers: RendererContext,
        section: S,
    ) where S : ServerElementSectionData, S : PagedSectionData {
        val rowState = rememberLazyListState()
        LazyRow(
            state = rowState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            itemsIndexed(section.items) { _, entity ->
                Entity(registry, handlers, entity, Modifier)
            }
        }
        OnScrolledToEnd(rowState) {
            if (section.endCursor != null) handlers.onSystemEvent(event(section, UiEvent.ViewEvent.ScrollToEnd))
        }
    }

    @Composable
    private fun Entity(
        registry: DeppComponents.Registry,
        handlers: RendererContext,
        entity: ServerElementEntityData,
        modifier: Modifier,
    ) {
        LaunchedEffect(entity) {
            handlers.onSystemEvent(event(entity, UiEvent.ViewEvent.Impression))
        }
        registry.Entity(
            entity,
            modifier.clickable { handlers.onUserInteraction(event(entity, UiEvent.ActionEvent.Click)) },
        )
    }

    /**
     * One section as the page draws it: its header and its entities, with the page's events.
     */
    @Composable
    internal fun SectionContent(
        registry: DeppComponents.Registry,
        handlers: RendererContext,
        section: ServerElementSectionData,
    ) = Section(registry, handlers, section)

    /**
     * One entity as the page draws it, with the page's events.
     */
    @Composable
    internal fun EntityContent(
        registry: DeppComponents.Registry,
        handlers: RendererContext,
        entity: ServerElementEntityData,
        modifier: Modifier,
    ) = Entity(registry, handlers, entity, modifier)

    /**
     * Runs [onEnd] each time the last item of [state]'s list comes into view, for a list of the
     * page drawn outside [Render].
     */
    @Composable
    internal fun ScrolledToEnd(state: LazyListState, onEnd: suspend () -> Unit) = OnScrolledToEnd(state, onEnd)

    /**
     * Runs [onEnd] each time the last item of [state]'s list comes into view.
     */
    @Composable
    private fun OnScrolledToEnd(state: LazyListState, onEnd: suspend () -> Unit) {
        val atEnd by remember(state) {
            derivedStateOf {
                val layout = state.layoutInfo
                val last = layout.visibleItemsInfo.lastOrNull()?.index ?: return@derivedStateOf false
                layout.totalItemsCount > 0 && last >= layout.totalItemsCount - 1
            }
        }
        LaunchedEffect(atEnd) {
            if (atEnd) onEnd()
        }
    }

    private fun <E : Enum<E>> event(element: ServerElement<Fragment.Data>, type: E) =
        UiEvent<Fragment.Data, ServerElement<Fragment.Data>, E>(element, type)
}
