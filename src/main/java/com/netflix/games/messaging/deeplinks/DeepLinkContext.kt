package com.netflix.games.messaging.deeplinks

import com.netflix.games.player.profiles.Profile

/**
 * What a deep link carries: the [payload] its creator gave it and the player who sent it.
 */
class DeepLinkContext(
    val payload: ByteArray?,
    val sendingPlayer: Profile?,
) {
    override fun equals(other: Any?): Boolean =
        other is DeepLinkContext &&
            payload.contentEquals(other.payload) &&
            sendingPlayer == other.sendingPlayer

    override fun hashCode(): Int = 31 * payload.contentHashCode() + sendingPlayer.hashCode()

    override fun toString(): String = "DeepLinkContext(payload=${payload?.size} bytes, sendingPlayer=$sendingPlayer)"
}
