package com.netflix.games.social.ui.components.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.components.friends.PlayerRow
import com.netflix.games.social.ui.models.PlayerProfile

/** The avatar and name of [profile]: the player row [PlayerRow]. */
@Composable
fun SocialAvatarNameRow(profile: PlayerProfile, modifier: Modifier = Modifier) {
    PlayerRow(profile, modifier)
}
