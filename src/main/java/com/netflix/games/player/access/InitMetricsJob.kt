package com.netflix.games.player.access

import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes screen state before finishInit is called. The scope is unused.
 */
internal class InitMetricsJob(private val service: AccessServiceImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        service.refreshScreenState("init")
        service.finishInit()
    }
}
