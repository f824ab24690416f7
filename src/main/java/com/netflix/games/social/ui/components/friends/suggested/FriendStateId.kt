package com.netflix.games.social.ui.components.friends.suggested

import com.netflix.games.social.ui.models.FriendState

/** The player's id, as the suggested friend row's events carry it ([FriendState.id]). */
internal fun FriendState.metrics(): String = id
