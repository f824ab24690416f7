/*
 * Draws one player as a full-width row with the avatar, an 8 dp gap, and then a column of up to
 * three text lines. Three private helpers each read the same SocialPlayer and add their line only
 * when their condition holds. The column therefore holds only the lines that apply to that player:
 * the name, the game being played, and a same-account note.
 */
package com.netflix.games.social.ui.components.friends

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.avatar.PlayerAvatar
import com.netflix.games.social.ui.models.PresenceState
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.hawkins.consumer.component.text.HawkinsContentText as StyledContentText
import com.netflix.hawkins.consumer.component.text.HawkinsText as StyledText
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor
import com.netflix.hawkins.consumer.tokens.typography.DescriptionTypography as CaptionTypography
import com.netflix.hawkins.consumer.tokens.typography.LabelTypography
import com.netflix.nfgsdk.R

@Composable
internal fun PlayerRow(item: SocialPlayer, modifier: Modifier = Modifier) {
    // A padding of 3 dp on all sides surrounds the avatar and the text column.
    androidx.compose.foundation.layout.Row(
      modifier = modifier.fillMaxWidth().padding(3.dp),
      horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
      verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        PlayerAvatar(item)
        Spacer(modifier = Modifier.size(8.dp))
        Column(
          modifier = Modifier.padding(vertical = 3.dp).padding(end = 3.dp),
          verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
          horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            // The call order sets the top-to-bottom order of the lines: name, then current game,
            // then the same-account note.
            primaryText(item)
            presenceGame(item)
            sameAccountEvidence(item)

        }
    }
}


@Composable
private fun presenceGame(item: SocialPlayer, modifier: Modifier = Modifier) {
    when {
        // The game line needs both the Available presence and the CONNECTED relationship. Any
        // other combination falls through the when and emits nothing.
        item.presence == PresenceState.Available && item.relationship == SocialRelationship.CONNECTED -> {
            // A null or blank game name ends the chain before any text is built, so nothing is
            // drawn. For example, a gameName of "  " fails isNotBlank.
            item.gameName?.takeIf(String::isNotBlank)?.let { gameName ->
                TextContent.Plain(
                  stringResource(
                    R.string.social_friends_screen_player_presence_game,
                    gameName
                  )
                )
            }?.let {
                // The formatted game string may wrap onto a second line, and maxLines stops it at
                // two.
                StyledContentText(
                  text = it,
                  modifier = modifier,
                  style = CaptionTypography,
                  color = SecondaryTextColor,
                  maxLines = 2
                )
            }
        }
    }
}

@Composable
private fun primaryText(item: SocialPlayer) {
    // When text is null the name label is skipped, and the row has no name line.
    item.text?.let { primaryText ->
        StyledText(text = primaryText, modifier = Modifier.padding(vertical = 2.dp), style = LabelTypography, color = PrimaryTextColor, maxLines = 1)
    }

}

@Composable
private fun sameAccountEvidence(item: SocialPlayer, modifier: Modifier = Modifier) {
    when {
        // The note is only for SUGGESTED players. It appears when evidence holds SAME_ACCOUNT at
        // least once, and further copies change nothing.
        item.relationship == SocialRelationship.SUGGESTED -> {
            item.evidence.any { it == SocialEvidence.SAME_ACCOUNT }.let {
                when(it) {
                    true -> {
                        StyledContentText(
                          text = TextContent.Plain(stringResource(R.string.social_add_friends_screen_suggest_friends_same_account_evidence)),
                          modifier = modifier,
                          style = CaptionTypography,
                          color = SecondaryTextColor,
                          maxLines = 1
                        )
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }
}
