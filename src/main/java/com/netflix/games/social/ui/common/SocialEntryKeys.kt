package com.netflix.games.social.ui.common

import com.netflix.games.social.ui.models.SocialPlayer

/** The key a list is sorted by: the player's handle, null while none is known. */
internal fun SocialPlayer.sortKey(): String? = handle

/** The key that orders players with equal sort keys: the player id. */
internal fun SocialPlayer.tieBreakKey(): String = id

/** The group a player is in: the id of the game the player is playing, null when none. */
internal fun SocialPlayer.groupId(): Int? = presenceAppId
