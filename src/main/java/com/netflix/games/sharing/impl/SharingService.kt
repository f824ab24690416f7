package com.netflix.games.sharing.impl

import com.netflix.games.sharing.ShareModalConfig

/**
 * Shows the share sheet once the player may use it (see
 * [com.netflix.games.sharing.SharingServiceImpl]).
 */
internal interface SharingService {
    suspend fun showShareModal(config: ShareModalConfig)
}
