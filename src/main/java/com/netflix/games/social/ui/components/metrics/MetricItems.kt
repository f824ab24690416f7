/*
 * Adds one metric section to a lazy list as an optional header item followed, when rows are
 * requested or the section is composite, by one item per MetricSet row. Each row is wrapped in
 * MetricBlock, gets an item animation and an impression tracker that reports its detail and list
 * position, and is drawn by the composable for its MetricSet subtype. Reactions are looked up per
 * row by detail key and passed down with the shared event handlers.
 */
package com.netflix.games.social.ui.components.metrics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.UiDiff
import com.netflix.games.social.ui.components.metrics.group.GroupMetricRow
import com.netflix.games.social.ui.components.metrics.common.CompositeMetricRow
import com.netflix.games.social.ui.components.metrics.common.MetricBlock
import com.netflix.games.social.ui.components.metrics.common.SingleMetricRow
import com.netflix.games.social.ui.components.metrics.player.PlayerMetricRow
import com.netflix.games.social.ui.models.MetricDetail
import com.netflix.games.social.ui.models.MetricSet
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.impression
import kotlinx.collections.immutable.ImmutableMap

/**
 * renderPlayerRows drives both the header's expanded flag and, for non-composite sections, whether
 * any rows are added at all.
 */
fun LazyListScope.metricItems(
    entitySets: MetricSection,
    reactions: Map<String, ImmutableMap<SocialAction, UiDiff<Unit>>>,
    onUiEvent: UiEventHandler,
    onClEvent: ClEventHandler,
    appView: AppView,
    listState: LazyListState,
    onMetricImpression: (detail: MetricDetail, position: Int) -> Unit,
    isUaBuild: Boolean,
    onMetricClick: ((MetricCategory) -> Unit)?,
    modifier: Modifier,
    renderPlayerRows: Boolean
) {
    // A null header resource means no header item is added, though rows may still follow.
    val headerRes = entitySets.headerRes()
    if (headerRes != null) {
        // Lazy list keys must be unique within the list, so two sections with the same metric() in
        // one list would collide on this key.
        item(key = "header: ${entitySets.metric()}", contentType = "header row") {
            // Composite headers get a null click handler; otherwise the lambda forwards the
            // section's metric, and does nothing when onMetricClick is null.
            val onClick =
                if (entitySets.isComposite()) null else ({
                    onMetricClick?.invoke(entitySets.metric())
                })
            MetricBlock(isUaBuild = isUaBuild) {
                // animateItem comes from the LazyItemScope of this item, so it animates the
                // header's insertion, removal and reordering.
                val animateModifier = modifier.animateItem()
                MetricHeader(
                    title = stringResource(id = headerRes),
                    modifier = animateModifier,
                    onClick = onClick,
                    expanded = renderPlayerRows
                )
            }
        }
    }

    // Rows are listed only when requested or for composite sections
    if (!renderPlayerRows && !entitySets.isComposite())
        // For example, with renderPlayerRows false on a non-composite section, only the header (if
        // any) is emitted.
        return

    // Rows are read once so the key lambda, the contentType lambda and the item content all index
    // the same list.
    val rows = entitySets.rows()
    // Every row in a section shares one contentType string, whatever its MetricSet subtype, while
    // the key is each row's impression key.
    items(
        count = rows.size,
        key = { position -> rows.rowKey(position) },
        contentType = { position -> "player row ${entitySets.metric()}" }
    ) { position ->
        when (val set = rows[position]) {
            is MetricSet.Composite -> {
                MetricBlock(isUaBuild = isUaBuild) {
                    // The impression callback captures the position this item was composed at, so
                    // the reported position is the row's index in this section's list.
                    val itemModifier = modifier
                        .animateItem()
                        .impression(
                            key = set.impressionKey(),
                            listState = listState,
                            onImpression = { onMetricImpression(set.detail, position) }
                        )
                    // reactions.get returns null when the map has no entry for the detail's key,
                    // and that null is passed through as is.
                    CompositeMetricRow(
                        detail = set.detail,
                        reactions = reactions.get(set.detail.key()),
                        onUiEvent = onUiEvent,
                        onClEvent = onClEvent,
                        appView = appView,
                        modifier = itemModifier
                    )
                }
            }

            is MetricSet.Group -> {
                MetricBlock(isUaBuild = isUaBuild) {
                    val itemModifier = modifier
                        .animateItem()
                        .impression(
                            key = set.impressionKey(),
                            listState = listState,
                            onImpression = { onMetricImpression(set.detail, position) }
                        )
                    GroupMetricRow(
                        detail = set.detail,
                        reactions = reactions.get(set.detail.key()),
                        onUiEvent = onUiEvent,
                        onClEvent = onClEvent,
                        appView = appView,
                        modifier = itemModifier
                    )
                }
            }

            is MetricSet.Player -> {
                MetricBlock(isUaBuild = isUaBuild) {
                    val itemModifier = modifier
                        .animateItem()
                        .impression(
                            key = set.impressionKey(),
                            listState = listState,
                            onImpression = { onMetricImpression(set.detail, position) }
                        )
                    PlayerMetricRow(
                        detail = set.detail,
                        reactions = reactions.get(set.detail.key()),
                        onUiEvent = onUiEvent,
                        onClEvent = onClEvent,
                        appView = appView,
                        modifier = itemModifier
                    )
                }
            }

            is MetricSet.Single -> {
                MetricBlock(isUaBuild = isUaBuild) {
                    val itemModifier = modifier
                        .animateItem()
                        .impression(
                            key = set.impressionKey(),
                            listState = listState,
                            onImpression = { onMetricImpression(set.detail, position) }
                        )
                    // Single rows receive only the UI event handler, with no reactions, click-log
                    // handler or AppView.
                    SingleMetricRow(
                        detail = set.detail,
                        onUiEvent = onUiEvent,
                        modifier = itemModifier
                    )
                }
            }
        }
    }
}

/**
 * The row's impression key doubles as its lazy list key, so each key must be unique across the
 * list's items.
 */
private fun List<MetricSet>.rowKey(position: Int): Any = get(position).impressionKey()
