/*
 * Renders one friend as a tappable rounded row. Each tap sends a FriendClicked event carrying the
 * friend's id to the supplied UiEventHandler.
 */
package com.netflix.games.social.ui.components.friends.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.netflix.games.social.ui.components.friends.FriendRow
import com.netflix.games.social.ui.models.FriendUiModel
import com.netflix.games.social.ui.screens.friends.FriendsScreenEvent
import com.netflix.hawkins.consumer.tokens.color.SurfaceColor
import com.netflix.hawkins.consumer.tokens.compose.colorOf
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

/**
 * Only the friend's id goes into the event; the rest of the model is not passed on.
 */
private fun sendClickEvent(
  handler: UiEventHandler,
  friend: FriendUiModel,
) {
  handler.onUiEvent(FriendsScreenEvent.FriendClicked(friend.id))
}

@Composable
public fun FriendItem(
  friend: FriendUiModel,
  handler: UiEventHandler,
  modifier: Modifier = Modifier,
) {
  // Padding comes before clip and background, so the 4dp vertical gap stays outside the rounded
  // surface. Clickable is applied after the clip, so the touch ripple stays within the rounded
  // corners.
  FriendRow(
    friend,
    modifier
      .padding(vertical = 4.dp)
      .clip(RoundedCornerShape(8.dp))
      .background(color = colorOf(SurfaceColor))
      .clickable { sendClickEvent(handler, friend) },
  )
}
