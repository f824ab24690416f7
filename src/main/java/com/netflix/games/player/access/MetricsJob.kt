/*
 * Refreshes the service's metrics once per invocation; the scope is ignored.
 */
package com.netflix.games.player.access

import kotlinx.coroutines.CoroutineScope

internal class MetricsJob (private val service: AccessServiceImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        service.metrics.update()
    }
}
