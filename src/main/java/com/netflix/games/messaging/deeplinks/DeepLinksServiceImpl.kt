/*
 * Exposes deep link operations to games: a deprecated synchronous call that tags a received URL
 * with a processedByGame query flag and records it, and two suspend calls that create a link or
 * resolve a link's context through use cases. Both suspend calls time themselves from a start
 * stamp, tag their start and end metrics with a fresh random session id, and run their use case
 * only after withProfileSelection has seen a player-access OK. Both use cases share one lazily
 * built repository.
 */
package com.netflix.games.messaging.deeplinks

import com.netflix.games.NetflixResult
import com.netflix.games.Outcome
import com.netflix.games.internal.Clock
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.messaging.deeplinks.data.DeepLinkRepository
import com.netflix.games.messaging.deeplinks.usecase.CreateDeepLinkUseCase
import com.netflix.games.messaging.deeplinks.usecase.GetDeepLinkContextUseCase
import com.netflix.games.messaging.services.DeepLinkService
import com.netflix.games.player.access.AccessState
import com.netflix.games.player.access.CheckAccessResult
import com.netflix.games.player.access.PlayerAccessApi
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import java.net.URL
import java.util.Base64
import java.util.UUID
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.timeout

/**
 * The implementation of the behaviours required for [DeepLinkService].
 */
class DeepLinksServiceImpl internal constructor(
  private val recorder: DeepLinkMetrics = DeepLinkMetricsLogger(),
  override val logger: Logger,
  override val tag: String = "DeepLinksServiceImpl",
  private val userAgent: UserAgent,
  /** The player access check; deep link tasks wait for its OK (a selected profile). */
  private val playerAccess: PlayerAccessApi,
) : DeepLinkService, Loggable {

  /**
   * Built on first use from the user agent's GraphQL repository, then reused by every later create
   * and context call.
   */
  private val deepLinkApi: DeepLinkRepository by lazy { DeepLinkRepository(userAgent.graphQLRepository) }
  private fun isAccessOk(result: CheckAccessResult): Boolean =
    result.state == AccessState.PLAYER_ACCESS_OK

  @Deprecated(
    message = "Replace with createDeepLink and getDeepLinkContext.",
    replaceWith = ReplaceWith("createDeepLinkContext"),
  )
  override fun createDeepLink(
    deepLinkURL: String,
    processedByGame: Boolean,
  ): Outcome<Unit, DeepLinkService.DeepLinkError> {
    logInfo("handleDeepLinkReceived(deepLinkURL=$deepLinkURL, processedByGame=$processedByGame)")

    // A blank URL fails as MalformedUrl before anything is recorded.
    if (deepLinkURL.isBlank()) {
      return Outcome.Failure(DeepLinkService.DeepLinkError.MalformedUrl(deepLinkURL))
    }
    return try {
      val finalPayload = if (deepLinkURL.contains("?")) {
        buildString {
          append(deepLinkURL)
          append("&")
          append("processedByGame=$processedByGame")
        }
      } else {
        buildString {
          append(deepLinkURL)
          append("?")
          append("processedByGame=$processedByGame")
        }
      }
      recorder.addDeepLinkInput(finalPayload)
      Outcome.Success(Unit)
    } catch (e: Throwable) {
      // Any Throwable raised while building or recording the payload is returned as a System error
      // rather than thrown.
      Outcome.Failure(DeepLinkService.DeepLinkError.System(e))
    }
  }

  override suspend fun getDeepLinkContext(url: String): NetflixResult<DeepLinkContext> {
    logInfo("getDeepLinkContext(url=$url)")
    val startTime = Clock.currentTimeMillis()
    val sessionId: String = UUID.randomUUID().toString()

    // Reads only the first access result without waiting for OK; it sets the started metric's flag
    // and does not gate the lookup.
    val accessResult = playerAccess.accessResults.first()
    val allowedToPlay = isAccessOk(accessResult)
    // Not yet allowed means the lookup runs again once a profile is selected.
    recorder.logGetDeepLinkContextStarted(url, !allowedToPlay, sessionId)

    return withProfileSelection {
      val result = GetDeepLinkContextUseCase(userAgent, deepLinkApi).getDeepLinkContext(url)
      // The duration counts from before the profile wait, so it includes any time spent waiting
      // for access.
      recorder.logGetDeepLinkContextEnded(
        result.result, Clock.currentTimeMillis() - startTime,
        url, sessionId
      )
      return@withProfileSelection result.result
    }
  }

  override suspend fun createDeepLink(config: DeepLinkConfig): NetflixResult<URL> {
    logInfo("createDeepLink(config=$config)")
    val startTime = Clock.currentTimeMillis()
    val sessionId: String = UUID.randomUUID().toString()
    recorder.logCreateDeepLinkStarted(config, sessionId)
    return withProfileSelection {
      // A null payload stays null; bytes are standard Base64 with padding, so bytes 1, 2, 3 become
      // "AQID".
      val base64Payload = config.payload?.let { Base64.getEncoder().encodeToString(it) }
      val result = CreateDeepLinkUseCase(userAgent, deepLinkApi).createDeepLink(base64Payload)
      recorder.logCreateDeepLinkEnded(
        result.result,
        Clock.currentTimeMillis() - startTime, null, sessionId
      )
      result.result
    }
  }

  @OptIn(FlowPreview::class)
  suspend fun <T> withProfileSelection(
    block: suspend () -> NetflixResult<T>
  ): NetflixResult<T> {
    // Wait until player access is granted (profile selected) before running the deep link task.
    try {
      // Non-OK results are dropped, so only an OK emission ends the wait; if none arrives within
      // the timeout, the flow throws TimeoutCancellationException.
      playerAccess.accessResults
        .filter { isAccessOk(it) }
        .timeout(PROFILE_SELECTION_TIMEOUT)
        .first()
    } catch (e: TimeoutCancellationException) {
      Log.e(
        "DeepLinksServiceImpl",
        e,
        "Timed out after $PROFILE_SELECTION_TIMEOUT waiting for profile selection to perform " +
          "deep link task. userState=${userAgent.getUserState()}",
      )
      // The block is skipped on timeout, so no ended metric is logged, and the caller gets error
      // code -3.
      return NetflixResult.withError(
        -3,
        "Timed out waiting $PROFILE_SELECTION_TIMEOUT for profile selection before " +
          "deep link task.",
      )
    }
    return block()
  }

  companion object {
    /**
     * Upper bound on how long a deep link call may wait for an OK access result.
     */
    private val PROFILE_SELECTION_TIMEOUT = 90.minutes
  }
}
