package com.netflix.games.social.ui.components.sections

import androidx.annotation.StringRes
import com.netflix.games.social.ui.models.PlayerItem
import kotlinx.collections.immutable.ImmutableList

/** The sections of the social player lists (components.section.SectionType). */
typealias SectionType = com.netflix.games.social.ui.components.section.SectionType

/**
 * A section of a player list: its type, its header, whether the header shows while it has no rows,
 * and its rows in display order.
 */
data class Section(
    val type: SectionType,
    @StringRes val label: Int,
    val showWhenEmpty: Boolean,
    val items: ImmutableList<PlayerItem>,
)
