package com.netflix.games.social.ui.components.friends

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.models.FriendInvite

/** The avatar and name of the player who sent [invite]: the player row [PlayerRow]. */
@Composable
fun InviteDetails(invite: FriendInvite, modifier: Modifier = Modifier) {
    PlayerRow(invite, modifier)
}
