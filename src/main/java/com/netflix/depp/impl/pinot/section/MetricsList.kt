/*
 * Shows a server-described horizontal section as a scrolling row of entity cards, with impression
 * reporting and pagination. MetricsList creates one LazyListState and hands it to the impression
 * tracker, the row and Pagination, so all three follow the same scroll position. SectionRow lays
 * out a LazyRow whose contents come from sectionItems: one item per entity, plus a copy of the
 * last entity when hasTrailingItem accepts the fragment's layout type. Each card reports its
 * impression by launching a coroutine in the composition's scope that sends a UiEvent to the
 * keyPrefix component's event handler.
 */
package com.netflix.depp.impl.pinot.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.depp.api.ElementComponent
import com.netflix.depp.api.SdkComponent
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.ElementRenderer
import com.netflix.depp.impl.impression.ImpressionTracker
import com.netflix.depp.impl.impression.rememberImpressionTracker
import com.netflix.depp.impl.impression.trackImpression
import com.netflix.depp.impl.pagination.Pagination
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.section.pager.HorizontalPagerServer
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MetricsList(
    sectionComponent: ElementComponent,
    keyPrefix: SdkComponent,
    sectionMetric: ServerElementSectionData.Horizontal
) {
    val sectionFragment = sectionMetric.fragment
    val coroutineScope = rememberCoroutineScope()

    // The state is remembered here, above the pager, so the row, the impression tracker and
    // Pagination all share it across recompositions.
    val pagerState = rememberLazyListState()
    val impressionTracker = rememberImpressionTracker(pagerState)

    HorizontalPagerServer(
        sectionComponent,
        keyPrefix,
        sectionMetric
    ) {
        // The row is the pager's content, and it gets the same state, tracker and scope that were
        // created above.
        SectionRow(
            state = pagerState,
            sectionMetric = sectionMetric,
            sectionFragment = sectionFragment,
            sectionComponent = sectionComponent,
            keyPrefix = keyPrefix,
            impressionTracker = impressionTracker,
            coroutineScope = coroutineScope
        )
    }
    Pagination(
        keyPrefix,
        sectionMetric,
        pagerState
    )
}

@Composable
private fun SectionRow(
    state: LazyListState,
    sectionMetric: ServerElementSectionData.Horizontal,
    sectionFragment: SectionFragment,
    sectionComponent: ElementComponent,
    keyPrefix: SdkComponent,
    impressionTracker: ImpressionTracker,
    coroutineScope: CoroutineScope
) {
    // The 12.dp start padding and 6.dp gaps apply only inside the row; the bottom padding leaves
    // 4.dp before the Pagination below it.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp),
        state = state,
        contentPadding = PaddingValues(start = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        sectionItems(
            sectionMetric = sectionMetric,
            sectionFragment = sectionFragment,
            sectionComponent = sectionComponent,
            metrics = keyPrefix,
            impressionTracker = impressionTracker,
            coroutineScope = coroutineScope,
            lazyListScope = this
        )
    }
}

/**
 * Draws the repeated last entity through the shared ElementRenderer, then leaves 16.dp of space
 * after it.
 */
@Composable
private fun TrailingElement(
    data: ServerElementEntityData,
    lazyListScope: LazyItemScope
) {
    ElementRenderer.instance().Render(data, Modifier)
    Spacer(modifier = Modifier.size(16.dp))
}

/**
 * Adding the index keeps keys distinct when an id repeats: an entity with id "a1" at index 3 gets
 * the key "a1_3".
 */
private fun itemKey(index: Int, data: ServerElementEntityData) = "${data.entity.id}_$index"

private fun sectionItems(
    sectionMetric: ServerElementSectionData.Horizontal,
    sectionFragment: SectionFragment,
    sectionComponent: ElementComponent,
    metrics: SdkComponent,
    impressionTracker: ImpressionTracker,
    coroutineScope: CoroutineScope,
    lazyListScope: LazyListScope
) {
    val items = sectionMetric.entities

    // Items are built lazily by index, so only visible entities are composed.
    lazyListScope.items(
        count = items.size,
        key = { index -> itemKey(index = index, data = items[index]) },
        contentType = { index -> items[index].entity.id }
    ) { index ->
        val itemData = items[index]
        // The card's modifier comes from trackImpression, keyed with the same id_index string as
        // the item key.
        sectionComponent.Content(
            metrics,
            itemData,
            trackImpression(
                Modifier,
                "${itemData.entity.id}_$index",
                impressionTracker
            ) { entityId ->
                coroutineScope.launch {
                    // The event is built from the captured itemData, not from the entityId passed
                    // to the callback.
                    val event = UiEvent(
                        itemData,
                        UiEvent.Interaction.Impression
                    )
                    metrics.eventHandler()(event)
                }
            }
        )
    }

    val collector = sectionFragment.layout
    // The layout may be null; its nullable type goes straight to hasTrailingItem.
    if (hasTrailingItem(collector?.type)) {
        // repeat the last element as an extra item at the end of the row
        sectionMetric.entities.let { items ->
            val lastItem = items.lastOrNull()
            // With no entities there is no last item, so no trailing element is added.
            lastItem?.let {
                lazyListScope.item {
                    TrailingElement(
                        data = lastItem,
                        lazyListScope = this
                    )
                }
            }
        }
    }
}
