package com.netflix.games.player.access

import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the access state before the SDK-ready event is sent. The scope is unused.
 */
internal class InitMetricsJob(private val service: AccessServiceImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        service.checkPlayerAccessInternal("init")
        service.sendSdkReady("init")
    }
}
