package com.netflix.games.social.ui.components.playercard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.models.AvailabilityStatus
import com.netflix.games.social.ui.models.PlayerCardModel
import com.netflix.hawkins.consumer.component.text.HawkinsContentText
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.color.TextPrimary
import com.netflix.mediaclient.ui.common.compose.PlayerAvatarSize

/** The player's handle ([PlayerCardModel.handle]). */
internal val PlayerCardModel.name: String? get() = handle

/** The player's avatar URL ([PlayerCardModel.avatarUrl]). */
internal val PlayerCardModel.imageUrl: String? get() = avatarUrl

/** The player's availability ([PlayerCardModel.status]). */
internal val PlayerCardModel.availability: AvailabilityStatus get() = status

/** The player's relationship to the user ([PlayerCardModel.socialRelationship]). */
internal val PlayerCardModel.relationship: SocialRelationship get() = socialRelationship

/** The title of the game the player is in ([PlayerCardModel.presenceAppTitle]). */
internal val PlayerCardModel.gameTitle: String? get() = presenceAppTitle

/** When the player was blocked, in epoch milliseconds ([PlayerCardModel.blockedTimestamp]). */
internal val PlayerCardModel.blockedAt: Long? get() = blockedTimestamp

/** What links the player to the user ([PlayerCardModel.socialEvidences]). */
internal val PlayerCardModel.evidence: List<SocialEvidence> get() = socialEvidences

/** The card's avatar: the social player avatar of [card]. */
@Composable
internal fun PlayerAvatar(card: PlayerCardModel, modifier: Modifier, size: PlayerAvatarSize) {
    com.netflix.games.social.ui.components.avatar.PlayerAvatar(card, modifier, size)
}

/** The card's text under the names it uses: [HawkinsText], in [TextPrimary] unless [color] is given. */
@Composable
internal fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: MetricTokens.ColorTokens = TextPrimary,
    style: MetricTokens.TypographyTokens,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    HawkinsText(text = text, color = color, style = style, modifier = modifier, textAlign = textAlign, maxLines = maxLines)
}

/** The card's text content under the names it uses: [HawkinsContentText], in [TextPrimary] unless [color] is given. */
@Composable
internal fun Text(
    text: TextContent,
    modifier: Modifier = Modifier,
    color: MetricTokens.ColorTokens = TextPrimary,
    style: MetricTokens.TypographyTokens,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    HawkinsContentText(text = text, color = color, style = style, modifier = modifier, textAlign = textAlign, maxLines = maxLines)
}
