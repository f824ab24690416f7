/*
 * Turns broadcasts into command calls: each received intent launches a coroutine that waits for
 * platform initialization and then passes the intent to the command.
 */
package com.netflix.games.internal.headless

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HeadlessCommandReceiver(
    private val scope: CoroutineScope,
    private val platform: NetflixPlatform,
    private val commands: HeadlessCommand
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // onReceive returns before this work runs. If initialization failed, the intent is logged
        // and dropped, never retried.
        scope.launch {
            val initState = platform.awaitInitialization()
            if (!initState.isSuccess) {
                Log.v(commands.logTag, "Platform couldn't initialize successfully. Headless command won't run.")
                return@launch
            }

            commands.handle(context, platform, intent)
        }
    }
}
