package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.fragment.app.FragmentActivity
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.game.mobile.ShowParentalGateEnd
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.util.toTrackingInfo
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import org.json.JSONObject

/**
 * Client logging of the birth-year gate: the render of the gate as a navigation level of its
 * host activity, and each birth year the player submits.
 */
internal interface PlayerGateCl {
    fun startNavigationLevel(activity: FragmentActivity, appView: AppView?, location: PlayerGateLocation?)

    fun endNavigationLevel(activity: FragmentActivity, appView: AppView?, reason: RenderCompletionReason, dismissed: Boolean)

    fun logSubmitBirthdate(success: Boolean, location: PlayerGateLocation?, failedAttempts: Int)
}

/**
 * Renders go to the QoE navigation tracker (only for a NetflixActivity host, as the tracker
 * takes one); submissions are ShowParentalGateEnd events carrying the result and the failed
 * attempts so far. With no [appView] the gate is the parental controls modal.
 */
internal class PlayerGateClImpl(
    private val logger: ClLogger = ClLoggerImpl(),
) : PlayerGateCl {

    override fun startNavigationLevel(activity: FragmentActivity, appView: AppView?, location: PlayerGateLocation?) {
        val host = activity as? NetflixActivity ?: return
        QoeManager.get()?.navigationManager?.startRender(host, appView ?: AppView.parentalControlsModal, location?.toTrackingInfo())
    }

    override fun endNavigationLevel(activity: FragmentActivity, appView: AppView?, reason: RenderCompletionReason, dismissed: Boolean) {
        Log.d(TAG, "endNavigationLevel reason=$reason dismissed=$dismissed")
        val host = activity as? NetflixActivity ?: return
        QoeManager.get()?.navigationManager?.endRender(host, appView ?: AppView.parentalControlsModal, null, false, reason, false)
    }

    override fun logSubmitBirthdate(success: Boolean, location: PlayerGateLocation?, failedAttempts: Int) {
        val result = if (success) ParentalGateResult.Passed else ParentalGateResult.Failed
        logger.logEvent(
            ShowParentalGateEnd(
                location?.parentalGateLocation,
                result.toClResult(),
                null,
                null,
                failedAttempts,
                null,
                NetflixPlatformProvider.getGamePlaySessionId(),
                null,
                null,
                null,
                NetflixPlatformProvider.getGameSdkType(),
                location?.toTrackingInfo(),
            ),
        )
    }

    private companion object {
        const val TAG = "PlayerGateCl"
    }
}

/**
 * The gate location as tracking info: its client-logging name under "location".
 */
fun PlayerGateLocation.toTrackingInfo(): TrackingInfo =
    JSONObject().put("location", parentalGateLocation.name).toTrackingInfo()
