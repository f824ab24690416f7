package com.netflix.games.social.ui.components.list

import com.netflix.games.social.ui.models.PlayerItem
import kotlinx.collections.immutable.ImmutableList

/**
 * A player list as a screen shows it: the kind of list and its rows, in display order.
 */
data class MetricsState(
    val type: PlayerListType,
    val views: ImmutableList<PlayerItem>,
)
