/*
 * Registers a fixed set of headless command groups with the app context and platform. It does this
 * only when the app is debuggable or the build fingerprint equals "robolectric". start() walks the
 * shared companion list and calls register on each entry with Dispatchers.IO as its default
 * dispatcher. The class is itself a coroutine scope on the IO dispatcher, though start() launches
 * nothing in it.
 */
package com.netflix.games.internal

import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.netflix.games.internal.commands.AchievementCommands
import com.netflix.games.internal.commands.BlobStoreCommands
import com.netflix.games.internal.commands.HeadlessLoginCommands
import com.netflix.games.internal.headless.AccessCommands
import com.netflix.games.internal.headless.SocialCommands
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.util.DebugConfig

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class HeadlessCommandsInitializer(
  private val appContext: Context,
  private val platform: NetflixPlatform,
  override val coroutineContext: CoroutineContext =
    Dispatchers.IO +
      CoroutineName("HeadlessCommandsInitializer")
) : CoroutineScope {

  fun start() {
    if (DebugConfig.isDebuggable(appContext) ||
        TextUtils.equals("robolectric", Build.FINGERPRINT)) {
      commands.forEach {
        it.register(
        context = appContext,
        platform = platform,
        defaultDispatcher = Dispatchers.IO)
      }
    }
  }

  companion object {
    /**
     * Shared by every instance through the companion, so registration follows this list's order.
     */
    private var commands = listOf(

        AchievementCommands,
        BlobStoreCommands,
        HeadlessLoginCommands,
        AccessCommands,
        SocialCommands,
    )
  }
}
