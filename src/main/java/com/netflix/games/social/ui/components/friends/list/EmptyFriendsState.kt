/*
 * Shows a centered empty-state card for a friends list: an illustration, a heading, a short body
 * message and a primary add-friends button. Tapping the button calls the caller's onClick
 * unchanged. All text comes from string resources.
 */
package com.netflix.games.social.ui.components.friends.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.HeadingTypography
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

@Composable
public fun EmptyFriendsState(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Modifier order matters here. The caller's modifier runs first and the size shrinks to the
  // content. The 12dp padding comes before the clip, so the rounded 8dp corners shape only the
  // inner area. Children are stacked with 12dp gaps and centered horizontally.
  Column(
    modifier = modifier
      .wrapContentSize()
      .padding(12.dp)
      .clip(RoundedCornerShape(8.dp)),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A null content description marks the illustration as decorative, so accessibility services
    // skip it.
    Image(
      painter = painterResource(id = R.drawable.empty_state_avatars),
      contentDescription = null,
    )

    // Heading semantics let screen reader users jump to this title; text beyond two lines is cut
    // off.
    HawkinsText(
      text = stringResource(id = R.string.social_friends_screen_empty_state_header),
      modifier = Modifier.semantics { heading() },
      color = PrimaryTextColor,
      style = HeadingTypography,
      textAlign = TextAlign.Center,
      maxLines = 2,
    )
    HawkinsText(
      text = stringResource(id = R.string.social_friends_screen_empty_state_body),
      color = SecondaryTextColor,
      style = BodyTypography,
      textAlign = TextAlign.Center,
      maxLines = 3,
    )
    // The test tag gives UI tests a stable handle on the button.
    HawkinsButton(
      type = HawkinsButtonType.Primary,
      text = stringResource(id = R.string.social_friends_screen_empty_state_add_friends_cta_button),
      onClick = onClick,
      modifier = Modifier
        .withTestTag("empty_friends_list_add_friends_button"),
    )
  }
}
