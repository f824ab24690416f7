package com.netflix.games.player.access

import android.app.Activity
import com.netflix.games.NetflixResult
import kotlinx.coroutines.flow.Flow

/**
 * The player access service behind [AccessClientImpl]: access checks and their results, access
 * events, the access button, the parental gate, the player's authorization code and transfer info.
 */
interface PlayerAccessApi {
    /** Every access check result, starting with a not-ready one. */
    val accessResults: Flow<CheckAccessResult>

    /** Waits for the platform and runs the first access check. */
    suspend fun initialize()

    fun release()

    suspend fun checkPlayerAccess(): CheckAccessResult

    suspend fun reset()

    /** Waits for the first access check result and opens the flow it asks for. */
    suspend fun requestAccess(isExplicitRequest: Boolean): NetflixResult<PlayerAccessInfo>

    fun addEventListener(handler: EventHandler)

    fun removeEventListener(handler: EventHandler)

    fun subscribe(handler: EventHandler)

    fun getPlayerTransferInfo(): NetflixResult<PlayerTransferInfo>

    suspend fun getAuthorizationCode(): NetflixResult<String>

    fun hideAccessButton(activity: Activity): NetflixResult<Unit>

    fun showAccessButton(activity: Activity, location: Location): NetflixResult<Unit>

    suspend fun showParentalGate(): NetflixResult<ParentalGateResult>

    suspend fun getPlayerId(): NetflixResult<String>

    suspend fun refreshPlayerAccessInfo(forceRefresh: Boolean): NetflixResult<PlayerAccessInfo>

    fun upgradeMembership()
}
