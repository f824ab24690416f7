package com.netflix.games.social.ui.components.friends.empty

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.components.friends.list.EmptyFriendsState

/**
 * The friends list's empty state; its button runs [onRetry].
 */
@Composable
fun EmptyFriendsContent(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    EmptyFriendsState(onClick = onRetry, modifier = modifier)
}
