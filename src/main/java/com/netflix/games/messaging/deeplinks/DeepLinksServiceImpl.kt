package com.netflix.games.messaging.deeplinks

import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.Outcome
import com.netflix.games.internal.Clock
import com.netflix.games.messaging.api.DeepLinkEvents
import com.netflix.games.messaging.deeplinks.remote.DeepLinkApi
import com.netflix.games.messaging.deeplinks.remote.DeepLinkApiImpl
import com.netflix.games.messaging.deeplinks.tasks.DeepLinkCreator
import com.netflix.games.messaging.deeplinks.tasks.DeepLinkResolver
import com.netflix.games.player.access.AccessApiImpl
import com.netflix.games.player.access.PlayerAccessResult
import com.netflix.games.player.access.PlayerAccessStatus
import com.netflix.games.service.DeepLinkMetrics
import com.netflix.games.service.DeepLinksService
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
 * The implementation of the behaviours required for [DeepLinksService].
 */
class DeepLinksServiceImpl private constructor(
  private val recorder: DeepLinkRecorder = DeepLinkRecorderImpl(),
  private val metrics: DeepLinkMetrics,
  private val tag: String = "DeepLinksServiceImpl",
  private val userAgent: UserAgent,
) : DeepLinksService, DeepLinkEvents {

  override fun getTag(): String = tag

  override fun getMetrics(): DeepLinkMetrics = metrics

  private val deepLinkApi: DeepLinkApi by lazy { DeepLinkApiImpl(userAgent.graphQLRepository) }
  /**
   * The cast runs on first access, and a different AccessApi type throws ClassCastException there.
   */
  private val playerAccess by lazy {
    (NetflixGames.instance.accessApi as AccessApiImpl).playerAccessProvider()
  }

  private fun isAccessOk(result: PlayerAccessResult): Boolean =
    result.status() == PlayerAccessStatus.PLAYER_ACCESS_OK

  @Deprecated(
    message = "Replace with createDeepLink and getDeepLinkContext.",
    replaceWith = ReplaceWith("createDeepLinkContext"),
  )
  override fun handleDeepLinkReceived(
    deepLinkURL: String,
    processedByGame: Boolean,
  ): Outcome<Unit, DeepLinkEvents.Error> {
    logInfo("handleDeepLinkReceived(deepLinkURL=$deepLinkURL, processedByGame=$processedByGame)")

    if (deepLinkURL.isBlank()) {
      return Outcome.Failure(DeepLinkEvents.Error.Blank(deepLinkURL))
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
      recorder.recordMessage(finalPayload)
      Outcome.Success(Unit)
    } catch (e: Throwable) {
      Outcome.Failure(DeepLinkEvents.Error.Unexpected(e))
    }
  }

  override suspend fun getDeepLinkContext(url: String): NetflixResult<DeepLinkContext> {
    logInfo("getDeepLinkContext(url=$url)")
    // The start time is taken before the profile-selection wait, so the recorded duration includes
    // that wait.
    val startTime = Clock.now()
    // One session id links the access, result and create records of a single call.
    val sessionId: String = UUID.randomUUID().toString()

    // This records only the first access status seen at call time, before any profile-selection
    // wait. A later switch to OK does not change what was recorded.
    val accessResult = playerAccess.accessResults().first()
    val allowedToPlay = accessResult.status() == PlayerAccessStatus.PLAYER_ACCESS_OK
    recorder.recordPlayerAccess(url, allowedToPlay, sessionId)

    return withProfileSelection {
      val result = DeepLinkResolver(userAgent, deepLinkApi).resolve(url)
      recorder.recordResult(
        result.result(), Clock.now() - startTime,
        result.dispositionType(), sessionId
      )
      return@withProfileSelection result.result()
    }
  }

  override suspend fun createDeepLink(config: DeepLinkConfig): NetflixResult<URL> {
    logInfo("createDeepLink(config=$config)")
    val startTime = Clock.now()
    val sessionId: String = UUID.randomUUID().toString()
    recorder.recordCreate(config, sessionId)
    return withProfileSelection {
      // A null payload is passed to the creator as null rather than as an empty string.
      val base64Payload = config.payload?.let { Base64.getEncoder().encodeToString(it) }
      val result = DeepLinkCreator(userAgent, deepLinkApi).create(base64Payload)
      recorder.recordCreateResult(
        result.result(),
        Clock.now() - startTime, result.dispositionType(), sessionId
      )
      result.result()
    }
  }

  @OptIn(FlowPreview::class)
  suspend fun <T> withProfileSelection(
    block: suspend () -> NetflixResult<T>
  ): NetflixResult<T> {
    // Wait until player access is granted (profile selected) before running the deep link task.
    try {
      // Only results whose status is OK get past the filter, and the timeout is applied after it,
      // so other statuses never end the wait. If no OK result arrives within
      // PROFILE_SELECTION_TIMEOUT, the wait throws TimeoutCancellationException.
      playerAccess.accessResults()
        .filter { isAccessOk(it) }
        .timeout(PROFILE_SELECTION_TIMEOUT)
        .first()
    } catch (e: TimeoutCancellationException) {
      Log.e(
        "DeepLinksServiceImpl",
        e,
        "Timed out after $PROFILE_SELECTION_TIMEOUT waiting for profile selection to perform " +
          "deep link task. userState=${userAgent.userState}",
      )
      // On timeout the block never runs, and the caller gets error code -3 instead of a resolve or
      // create outcome.
      return NetflixResult.withError(
        -3,
        "Timed out waiting $PROFILE_SELECTION_TIMEOUT for profile selection before " +
          "deep link task.",
      )
    }
    return block()
  }

  companion object {
    private val PROFILE_SELECTION_TIMEOUT = 90.minutes
  }
}
