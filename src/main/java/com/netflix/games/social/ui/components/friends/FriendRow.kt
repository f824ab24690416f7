package com.netflix.games.social.ui.components.friends

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.models.FriendUiModel

/** A friend's row: the player row [PlayerRow] of [friend]. */
@Composable
fun FriendRow(friend: FriendUiModel, modifier: Modifier = Modifier) {
    PlayerRow(friend, modifier)
}
