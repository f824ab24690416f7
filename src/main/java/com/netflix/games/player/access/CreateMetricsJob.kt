/*
 * Caches whether metrics are enabled on the service, then installs a fresh collector on its
 * metrics object; the scope is ignored.
 */
package com.netflix.games.player.access

import kotlinx.coroutines.CoroutineScope

internal class CreateMetricsJob (private val service: AccessServiceImpl) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(scope: CoroutineScope) {
        service.metricsEnabled = service.isMetricsEnabled()
        service.metrics.collector = service.createCollector()
    }
}
