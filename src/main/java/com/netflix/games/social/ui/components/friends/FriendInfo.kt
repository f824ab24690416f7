package com.netflix.games.social.ui.components.friends

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.models.FriendState

/** The avatar, name and presence of [friend]: the player row [PlayerRow]. */
@Composable
fun FriendInfo(friend: FriendState, modifier: Modifier = Modifier) {
    PlayerRow(friend, modifier)
}
