package com.netflix.games.social.ui.components.block.education

import com.netflix.hawkins.consumer.component.emoji.Emoji

/**
 * Visual data for an BlockEducationCard.
 */
internal data class BlockEducationCardData(
    val emoji: Emoji,
    val description: Int,
)
