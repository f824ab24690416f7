/*
 * Adapts a SocialService to the SocialApi interface by forwarding each request to the service and
 * handing results back to the caller. Calls that return data start a coroutine on this scope's
 * context, which defaults to Dispatchers.IO. There, the service result passes through logResult,
 * and the callback is then invoked on Dispatchers.Main. Event handler registration passes straight
 * through without a coroutine. The three modal methods launch directly on Dispatchers.Main and
 * return nothing.
 */
package com.netflix.games.social

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.player.profiles.Profile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The overridden coroutineContext makes the class its own CoroutineScope, so every bare launch
 * below runs on whatever context is injected.
 */
internal class SocialApiImpl(
    private val service: SocialService,
    override val logger: Logger,
    override val tag: String = "nf_socialApiImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO
): Loggable, SocialApi, CoroutineScope {

    override fun registerEventHandler(handler: SocialEventHandler) {
        service.registerEventHandler(handler)
    }

    override fun unregisterEventHandler(handler: SocialEventHandler) {
        service.unregisterEventHandler(handler)
    }

    override fun getFriends(callback: Callback<List<Profile>>) {
        log("listFriendships(callback=$callback)")
        // The method returns at once, and the callback fires later on the main thread.
        launch {
            val result = logResult(service.getSocialProfiles())
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun getBlocks(callback: Callback<List<Profile>>) {
        launch {
            val result = logResult(service.getBlockedProfiles())
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun getPresenceInfo(
        playerIds: MutableList<String>,
        callback: Callback<MutableMap<String, PresenceInfoResult>>
    ) {
        log("getPlayersPresence(playerIds=$playerIds, callback=$callback)")
        launch {
            // The service map is copied into a MutableMap to match the callback type, and the
            // error is carried over unchanged. Null data stays null.
            val result = logResult(service.getPresence(playerIds)).let { NetflixResult(it.data?.toMutableMap(), it.error) }
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun removeFriend(playerId: String, callback: Callback<String>) {
        log("removeFriend(callback=$callback)")
        launch {
            val result = logResult(service.performSocialOperation(playerId))
            withContext(Dispatchers.Main) {
                // Translate service error codes into the public API's error codes
                when {
                    result.error?.code == -6109 -> callback.onResult(
                        NetflixResult.withError(-8004, ErrorCodes.getErrorString(-8004))
                    )
                    result.error?.code == -6103 -> callback.onResult(
                        NetflixResult.withError(-8003, ErrorCodes.getErrorString(-8003))
                    )
                    else -> callback.onResult(result)
                }
            }
        }
    }

    override fun showSocialModal(playerId: String) {
        // This overrides the default IO context, so the service call itself runs on the main
        // thread.
        launch(Dispatchers.Main) {
            service.showSocialPlayer(playerId)
        }
    }

    override fun showReportPlayerModal(playerId: String) {
        launch(Dispatchers.Main) {
            service.reportPlayer(playerId)
        }
    }

    override fun showBlockPlayerModal(playerId: String) {
        launch(Dispatchers.Main) {
            service.blockPlayer(playerId)
        }
    }

    companion object
}
