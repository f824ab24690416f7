package com.netflix.games.social.ui.components.avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.PlayerAvatarSize

/** A social player's avatar: hands on to the common PlayerAvatar with the player's avatar URL and handle. */
@Composable
fun PlayerAvatar(
    player: SocialPlayer,
    modifier: Modifier = Modifier,
    size: PlayerAvatarSize = PlayerAvatarSize.Mini,
) {
    com.netflix.mediaclient.ui.common.compose.PlayerAvatar(player.avatarUrl, player.handle, modifier, size)
}
