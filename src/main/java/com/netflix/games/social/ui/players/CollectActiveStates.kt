/*
 * Collects the app's active-state flow, keeping only true values, into a ForegroundCollector bound
 * to this scope and controller.
 */
package com.netflix.games.social.ui.players

import com.netflix.games.social.ui.b.ForegroundCollector
import com.netflix.mediaclient.android.app.AppStates
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectActiveStates(code: SocialPlayersController) {
    // Any null link in this chain makes monitor!! below throw NullPointerException.
    val monitor = NetflixPlatformProvider.getNetflixPlatformProperty()?.platformServices()?.appStateMonitor()
    TrueValueFlow(AppStates.activeStates(monitor!!))
        .collect(
            ForegroundCollector(
                this,
                code
            )
        )
}
