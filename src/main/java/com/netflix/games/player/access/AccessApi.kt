package com.netflix.games.player.access

import android.app.Activity
import com.netflix.games.Callback

/**
 * The game's access API: player access checks, the player's authorization code and transfer
 * info, access events, the Netflix access button, the parental gate and membership upgrade.
 * Callbacks are delivered on the main thread.
 */
interface AccessApi {
    fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>)

    fun getPlayerAuthorizationCode(callback: Callback<String>)

    fun getPlayerTransferInfo(callback: Callback<PlayerTransferInfo>)

    fun registerEventHandler(handler: EventHandler)

    fun unregisterEventHandler(handler: EventHandler)

    fun showNetflixAccessButton(activity: Activity)

    fun showNetflixAccessButton(activity: Activity, location: Location)

    fun hideNetflixAccessButton(activity: Activity)

    fun showParentalGateModal(callback: Callback<ParentalGateResult>)

    fun presentUpgradeMembership()

    @Deprecated("Use requestPlayerAccess instead", ReplaceWith(expression = "requestPlayerAccess()"))
    fun showNetflixAccessUIIfNecessary()
}
