/*
 * Fetches a player config from the injected service in a coroutine on this class's own scope,
 * which is Dispatchers.IO unless another context is passed in. It then passes the result through
 * logResult and hands it to the callback on the main dispatcher.
 */
package com.netflix.games.gameconfiguration.client

import com.netflix.games.Callback
import com.netflix.games.gameconfiguration.GameConfigurationApi
import com.netflix.games.gameconfiguration.GameConfigurationService
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * GameConfigurationApi implementation that fetches the player config through a
 * [GameConfigurationService] and delivers the result on the main thread.
 */
class GameConfigurationClientImpl internal constructor(
  private val configMetrics: GameConfigurationService,
  override val logger: Logger,
  override val tag: String = "nf_GameConfigurationClientImpl",
  override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : GameConfigurationApi, Loggable, CoroutineScope {

  override fun getExperimentationPlayerConfig(
    params: Map<String, String>,
    callback: Callback<String>
  ) {
    // launch uses this class as its scope, so the method returns before any result exists.
    launch {
      val result =
        logResult(configMetrics.fetchConfiguration(params))
      // onResult runs only after the fetch and logResult have finished.
      withContext(Dispatchers.Main) {
        callback.onResult(result)
      }
    }
  }

  companion object
}
