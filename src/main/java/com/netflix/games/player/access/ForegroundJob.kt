package com.netflix.games.player.access

import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope

internal class ForegroundJob (private val service: AccessServiceImpl) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(scope: CoroutineScope) {
        // ensureReady runs first, so the refresh below never precedes it.
        service.ensureReady()
        val currentState = service.refreshScreenState("app_foregrounded")
        if (service.isShowingUi(currentState)) {
            Log.i(TAG, "Showing Netflix UI on app foreground")
            service.showNetflixUi(currentState, false)
        } else if (currentState.state() ==
            AccessState.PLAYER_ACCESS_OK
        ) {
            // Access is OK and no UI is shown, so the moderation activity is completed with a null
            // argument.
            service.sdkUiManager.sdkUiApi.completeModerationActivity(null)
        }
    }

    companion object {
        private const val TAG = "nf_AccessServiceImpl"
    }
}
