package com.netflix.games.sharing

/**
 * What the game shares through the SDK's share sheet: a [message] and a [url], shared together
 * as one text.
 */
data class ShareModalConfig(
    val message: String,
    val url: String,
)
