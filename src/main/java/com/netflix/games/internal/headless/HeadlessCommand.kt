/*
 * Base class for broadcast-driven commands: a subclass lists the actions it accepts and handles
 * matching intents inside a coroutine. Intents are only delivered after register has attached one
 * receiver to every filter.
 */
package com.netflix.games.internal.headless

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

abstract class HeadlessCommand(
    internal val logTag: String
) {

    internal abstract suspend fun handle(context: Context, platform: NetflixPlatform, intent: Intent)

    fun register(context: Context, platform: NetflixPlatform, defaultDispatcher: CoroutineDispatcher) {
        Log.v(logTag, "Registering headless command receiver")
        val scope = CoroutineScope(defaultDispatcher)
        val receiver = HeadlessCommandReceiver(scope, platform, this)
        // With RECEIVER_NOT_EXPORTED, only broadcasts from this app or the system arrive. Calling
        // register twice adds a second receiver, so each intent is handled twice.
        intentFilters().forEach { filter ->
            ContextCompat.registerReceiver(
                context,
                receiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        Log.v(logTag, "Finished registering headless command receiver")
    }

    protected abstract fun intentFilters(): List<IntentFilter>
}
