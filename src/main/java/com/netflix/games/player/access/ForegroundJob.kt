/*
 * On app foreground, waits for platform readiness and reruns the access check. It then either
 * shows the Netflix UI for that result or, when access is OK, completes the moderation activity.
 */
package com.netflix.games.player.access

import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope

internal class ForegroundJob (private val service: AccessServiceImpl) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(scope: CoroutineScope) {
        service.ensurePlatformReady()
        val currentState = service.checkPlayerAccessInternal("app_foregrounded")
        // The UI check takes precedence, so an OK state that still needs UI skips completing
        // moderation.
        if (service.shouldShowUiOnForeground(currentState)) {
            Log.i(TAG, "Showing Netflix UI on app foreground")
            service.handleCheckAccessResult(currentState, false)
        } else if (currentState.state ==
            AccessState.PLAYER_ACCESS_OK
        ) {
            service.appContext.sdkUi.completeModerationActivity(null)
        }
    }

    companion object {
        private const val TAG = "nf_AccessServiceImpl"
    }
}
