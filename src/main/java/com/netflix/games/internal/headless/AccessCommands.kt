/*
 * Handles two broadcast actions on the player-access delegate: one calls reset and the other runs
 * checkPlayerAccess. Each answers with its own COMPLETE broadcast after the delegate call returns,
 * so a listener can wait for it. Any other action is ignored.
 */
package com.netflix.games.internal.headless

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.netflix.games.NetflixGames
import com.netflix.games.player.access.AccessClientImpl
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform

internal object AccessCommands : HeadlessCommand("nf_AccessCommands") {
    @Suppress("LongMethod")
    override suspend fun handle(context: Context, platform: NetflixPlatform, intent: Intent) {
        when (intent.action) {
            "com.netflix.games.RESET_LAST_PLAYER_ACCESS" -> {
                // The cast reaches the delegate; any other access API type throws
                // ClassCastException inside the receiver's coroutine.
                val accessApi = NetflixGames.getInstance().accessApi as AccessClientImpl
                accessApi.accessDelegate.reset()
                Log.v(logTag, "Sending broadcast RESET_LAST_PLAYER_ACCESS_COMPLETE")
                context.sendBroadcast(Intent("com.netflix.games.RESET_LAST_PLAYER_ACCESS_COMPLETE"))
            }
            "com.netflix.games.CHECK_PLAYER_ACCESS" -> {
                val accessApi = NetflixGames.getInstance().accessApi as AccessClientImpl
                accessApi.accessDelegate.checkPlayerAccess()
                Log.v(logTag, "Sending broadcast CHECK_PLAYER_ACCESS_COMPLETE")
                context.sendBroadcast(Intent("com.netflix.games.CHECK_PLAYER_ACCESS_COMPLETE"))
            }
            else -> Unit
        }
    }

    /**
     * Each action gets its own IntentFilter; register adds the same receiver under each filter,
     * and handle tells the actions apart.
     */
    override fun intentFilters(): List<IntentFilter> {
        return listOf(
            "com.netflix.games.CHECK_PLAYER_ACCESS",
            "com.netflix.games.RESET_LAST_PLAYER_ACCESS"
        )
            .map { IntentFilter(it) }
    }
}
