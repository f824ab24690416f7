package com.netflix.games.player.access

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppState
import com.netflix.mediaclient.android.app.AppStateListener
import kotlinx.coroutines.launch

/**
 * Listener that responds to app state changes.
 *
 * On foreground it calls `refreshConfigAndCheckAuthOnAppForeground`; on the other
 * state change it launches `refreshConfigAndCheckAuth` in the service's scope.
 */
class ForegroundListener internal constructor(
    val service: AccessServiceImpl,
) : AppStateListener() {
    override fun onForeground(appState: AppState) {
        Log.d("nf_AccessServiceImpl", "onForeground: refreshConfigAndCheckAuthOnAppForeground")
        // Called directly on the callback thread, unlike the state-change path, which launches a
        // coroutine.
        AccessServiceImpl.refreshConfigAndCheckAuthOnAppForeground(service)
    }

    override fun onStateChanged(appState: AppState) {
        // Refresh config and check auth
        service.launch {
            // Runs in the service's scope, so the refresh continues after this callback returns.
            service.refreshConfigAndCheckAuth()
        }
    }
}
