package com.netflix.games.social.ui.components.friends

import androidx.annotation.StringRes
import com.netflix.games.social.ui.components.section.SectionType
import com.netflix.games.social.ui.models.FriendListItem
import kotlinx.collections.immutable.ImmutableList

/** The sections of the friends list. */
typealias FriendsSectionType = SectionType

/**
 * A section of the friends list: its type, its header, whether it is always expanded, and its rows.
 */
data class FriendsSection(
    val sectionType: FriendsSectionType,
    @StringRes val headerTextRes: Int,
    val alwaysExpanded: Boolean = true,
    val items: ImmutableList<FriendListItem>,
)
