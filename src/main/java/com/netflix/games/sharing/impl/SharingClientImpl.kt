package com.netflix.games.sharing.impl

import com.netflix.games.base.GamesBase
import com.netflix.games.base.GamesMetrics
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.games.sharing.SharingApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class SharingClientImpl(private val service: SharingService, private val gamesMetrics: GamesMetrics, override val tag: String = "SharingClientImpl", override val coroutineContext: CoroutineContext = Dispatchers.IO)
    : SharingApi, GamesBase, CoroutineScope {

    override fun showShareModal(config: ShareModalConfig) {
        // Returns at once. The agent wait and the modal run on coroutineContext, and the caller
        // gets no result or error back.
        launch {
            logDebug("showShareModal(config=$config")

            service.showShareModal(config)
        }
    }

    override val metrics: GamesMetrics
        get() = gamesMetrics
}
