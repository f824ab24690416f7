package com.netflix.games.sharing

/**
 * The sharing API of the SDK for the game.
 */
interface SharingApi {
    /**
     * Opens the share sheet with the text of [config]; returns at once.
     */
    fun showShareModal(config: ShareModalConfig)
}
