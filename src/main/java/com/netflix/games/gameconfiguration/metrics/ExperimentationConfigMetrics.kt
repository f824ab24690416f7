/*
 * Builds experimentation player config events and sends them through com.netflix.cl.Logger: one
 * when a get starts, one when it ends and one on error. Each event carries the API name and the
 * session id and SDK type read from NetflixPlatformProvider at the moment of logging. Only the end
 * event reads the NetworkState.
 */
package com.netflix.games.gameconfiguration.metrics

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.ExperimentationPlayerConfigGet
import com.netflix.cl.model.event.discrete.game.mobile.ExperimentationPlayerConfigGetEnd
import com.netflix.cl.model.event.discrete.game.mobile.ExperimentationPlayerConfigGetError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.NetflixResult
import com.netflix.games.network.NetworkState
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.games.errors.ErrorCodes

class ExperimentationConfigMetrics(private val metricSource: NetworkState) :
  ConfigMetrics {

  override fun logConfigGet(apiName: String) {
    val event = ExperimentationPlayerConfigGet(apiName,
      NetflixPlatformProvider.getGamePlaySessionId(), NetflixPlatformProvider.getGameSdkType(), null)
    Logger.logEvent(event)
  }

  /**
   * When result.error is null, both the error code and the error string are null, so a success
   * logs only the timing and the connection flag.
   */
  override fun logConfigGetEnd(result: NetflixResult<String>, timeSpentMs: Long, apiName: String) {
    // The second argument is the inverse of metricSource.isConnected(), so it is true when the
    // metric source is off.
    val serviceCallDetailsCompleted = ExperimentationPlayerConfigGetEnd(
      null,
      !metricSource.isConnected(),
      1L,
      result.error?.code?.toString(),
      result.error?.let { ErrorCodes.getErrorString(it.code) },
      timeSpentMs,
      apiName,
      NetflixPlatformProvider.getGamePlaySessionId(),
      NetflixPlatformProvider.getGameSdkType(),
      null
    )
    Logger.logEvent(serviceCallDetailsCompleted)
  }

  /**
   * Kotlin's toString on a null value gives "null", so a result with no error puts the text "null"
   * in both ErrorDetails fields rather than a null.
   */
  override fun logConfigGetError(result: NetflixResult<String>, timeSpentMs: Long,
                           apiName: String
  ) {
    val error = ExperimentationPlayerConfigGetError(
      1L,
      timeSpentMs,
      null,
      ErrorType.config,
      apiName,
      ErrorDetails(
        result.error.toString(),
        result.error?.code.toString(),
        false,
        null,
        null
      ),
      NetflixPlatformProvider.getGamePlaySessionId(),
      NetflixPlatformProvider.getGameSdkType(),
      null
    )
    Logger.logEvent(error)
  }

}
