package com.netflix.games.player.access

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppLifecycle
import kotlinx.coroutines.launch

/**
 * Listener that responds to app state changes.
 *
 * On foreground it refreshes the platform config and shows again the SDK screen that the access
 * decision asks for; on the other state change (background) it runs an access check in the
 * service's scope.
 */
class ForegroundListener internal constructor(
    val service: AccessServiceImpl,
) : AppLifecycle.ForegroundListener {
    override fun onForeground(appManager: AppLifecycle) {
        Log.d("nf_AccessServiceImpl", "onForeground: refreshConfigAndCheckAuthOnAppForeground")
        // The callback only starts the work; the refresh and the UI run in the service's scope.
        service.launch {
            service.refreshPlatformConfigOnForeground()
        }
        service.reportPlayerAccess()
    }

    override fun onBackground(appManager: AppLifecycle) {
        // Refresh config and check auth
        service.launch {
            // Runs in the service's scope, so the refresh continues after this callback returns.
            service.checkPlayerAccessInternal("app_state_changed")
        }
    }
}
