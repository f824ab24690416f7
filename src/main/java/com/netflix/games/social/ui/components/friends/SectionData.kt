/*
 * Holds the data needed to render one section of a social list.
 */
package com.netflix.games.social.ui.components.friends

import androidx.annotation.StringRes

import com.netflix.games.social.ui.components.section.SectionType
import com.netflix.games.social.ui.models.PlayerItem as SocialListItem

import kotlinx.collections.immutable.ImmutableList

/**
 * headerTextRes defaults to null and alwaysExpanded defaults to true, so callers must supply only
 * sectionType and items.
 */
internal data class SectionData (
  val sectionType : SectionType,
  @StringRes val headerTextRes : Int? = null,
  val alwaysExpanded : Boolean = true,
  val items : ImmutableList<SocialListItem>
)
