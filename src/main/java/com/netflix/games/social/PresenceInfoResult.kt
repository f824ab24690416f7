package com.netflix.games.social

import com.netflix.games.Error

/**
 * The presence of one requested player: [info] when the player was found, or an [error] (-8001
 * player not found, -8002 player lookup failed) when not. See [PresenceInfoResultFactory].
 */
data class PresenceInfoResult(
    val info: PresenceInfo?,
    val error: Error?,
)
