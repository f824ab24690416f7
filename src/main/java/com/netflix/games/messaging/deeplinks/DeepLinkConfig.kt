package com.netflix.games.messaging.deeplinks

/**
 * What a deep link the game creates carries: its [payload], read back through the link's
 * [DeepLinkContext].
 */
class DeepLinkConfig(val payload: ByteArray?) {
    override fun equals(other: Any?): Boolean = other is DeepLinkConfig && payload.contentEquals(other.payload)

    override fun hashCode(): Int = payload.contentHashCode()

    override fun toString(): String = "DeepLinkConfig(payload=${payload?.size} bytes)"
}
