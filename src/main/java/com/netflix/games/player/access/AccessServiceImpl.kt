/*
 * Tracks whether the current player may play the game: it runs access checks through a checker
 * built for each call, then turns each result into an SDK screen or a notification to the game's
 * handlers. Setup is lazy. Every entry that needs the platform first calls ensurePlatformReady,
 * which waits for platform startup and then, once and under initMutex, captures the game session,
 * seeds the access event and registers a user listener. Check results land in a state flow guarded
 * by lastCheckMutex. reportPlayerAccess replays the latest result on foreground while holding
 * buildMutex. Handler notifications are posted on the main dispatcher, and release removes both
 * listeners.
 */
package com.netflix.games.player.access

import android.app.Activity
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.game.mobile.NetflixUi
import com.netflix.cl.model.event.discrete.game.mobile.NetflixUiEnd
import com.netflix.cl.model.event.discrete.game.mobile.RequestPlayerAccess
import com.netflix.cl.model.event.discrete.game.mobile.RequestPlayerAccessEnd
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.Clock
import com.netflix.games.internal.WaitForActivityHelper
import com.netflix.games.performance.crashreporting.CrashReporterProvider
import com.netflix.games.player.access.AccessState.*
import com.netflix.games.player.access.automation.AutomationEventHandler
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.mediaclient.android.app.AppStateTracker
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.ConfigFlag
import com.netflix.mediaclient.service.config.ConfigTrigger
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateConfigProvider
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.util.DebugConfig
import com.netflix.nfgsdk.internal.AccessCheckerFactory
import com.netflix.nfgsdk.internal.DefaultAccessCheckerFactory
import com.netflix.nfgsdk.internal.EventManager
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.access.GameAccessRepository
import com.netflix.nfgsdk.internal.session.GameSession
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Implements player access checks, access event listeners and the Netflix access UI flows.
 */
class AccessServiceImpl(
  private val platform: NetflixPlatform,
  internal val appContext: GameAppContext,
  internal val userAgent: UserAgent,
  private val settingsSnapshot: SdkConfigAgent,
  private val logger: ClLogger,
  private val repository: GameAccessRepository,
  private val dispatcherContext: CoroutineContext = Dispatchers.IO,
  private val checkerFactory: AccessCheckerFactory = DefaultAccessCheckerFactory(),
) : PlayerAccessApi, CoroutineScope {

  /**
   * The service is its own coroutine scope, so launch calls that name no dispatcher run on
   * dispatcherContext, which defaults to the IO dispatcher.
   */
  override val coroutineContext: CoroutineContext
    get() = dispatcherContext

  // Game session captured during the one-time SDK initialization.
  private var gameSession: GameSession? = null

  // Flag that goes from true to false once the SDK is initialized.
  private var needsInit = true

  // User listener registered during the one-time SDK initialization.
  private var userListener: AccessUserListener? = null

  /**
   * Holds the newest access info as current and the one before it as previous. Both start null,
   * which subscribe reads as nothing to replay yet. It is rewritten by ensurePlatformReady and, on
   * the main dispatcher, by handleCheckAccessResult.
   */
  internal var accessEvent = PlayerAccessEvent(null, null)

  // Platform foreground monitor.
  private val foregroundTracker: AppLifecycle = platform.services().getTracker()
  /**
   * Registered with the foreground tracker during construction and removed again in release.
   */
  private val foregroundListener = ForegroundListener(this)

  // Fans access, transfer and UI visibility events out to the game's handlers.
  internal val accessEvents = EventManager(appContext)

  /**
   * Starts as not ready and is replaced by every check, reset or failed platform startup.
   * accessResults exposes it read-only, so a collector first receives the latest value.
   */
  internal val accessResultState = MutableStateFlow(CheckAccessResult.notReady())
  override val accessResults: Flow<CheckAccessResult>
    get() = accessResultState.asStateFlow()

  /**
   * initMutex guards the one-time setup, lastCheckMutex serializes checks and resets, and
   * buildMutex serializes foreground replays.
   */
  private val initMutex = Mutex()
  private val lastCheckMutex = Mutex()
  internal val buildMutex = Mutex()

  init {
    Log.debug(TAG, "init")
    // The automation handler is subscribed before the foreground listener is registered, so it is
    // already attached when the first foreground replay can fire.
    if (DebugConfig.isDebugBuild()) {
      // The automation event handler is registered only in debug builds.
      subscribe(AutomationEventHandler(appContext.appContext))
    }
    // Registering here, rather than in initialize, means foreground events can arrive before the
    // first access check has run.
    registerForegroundListener()
  }

  /**
   * Returns at once. The handlers receive whatever accessEvent holds when the main-thread
   * coroutine runs, which is not necessarily its value at the time of the call.
   */
  internal fun sendSdkReady(reason: String) {
    Log.verbose(TAG, "sendSdkReady send onPlayerAccessChanged - reason=$reason")
    launch(Dispatchers.Main) {
      accessEvents.notifyPlayerAccessChanged(accessEvent)
    }
  }

  /**
   * Runs a player access check for a public API call.
   */
  override suspend fun checkPlayerAccess(): CheckAccessResult {
    // The source string appears only in log lines, where it tells the callers apart.
    return checkPlayerAccessInternal("service_api_call")
  }

  /**
   * Runs the first access check once the platform is up, so a player access request has a result
   * to wait for, and tells the handlers that the SDK is ready.
   */
  override suspend fun initialize() {
    // The result of this check is not examined, so the ready notification goes out whether the
    // check succeeded or not.
    checkPlayerAccessInternal("init")
    sendSdkReady("init")
  }

  override fun release() {
    foregroundTracker.removeForegroundListener(foregroundListener)
    // Clears the reference after removal, so a second release call finds no listener to remove.
    userListener?.let { userAgent.removeListener(it) }
    userListener = null
  }

  /**
   * The whole request flow lives in RequestPlayerAccessBlock, which receives this service and the
   * explicit-request flag.
   */
  override suspend fun requestAccess(isExplicitRequest: Boolean): NetflixResult<PlayerAccessInfo> =
    RequestPlayerAccessBlock(this, isExplicitRequest).run()

  override suspend fun getAuthorizationCode(): NetflixResult<String> {
    val status = ensurePlatformReady()
    if (!status.isSucceeded()) {
      // A failed platform startup is reported as error -2, with the status code text as its
      // message.
      return NetflixResult.withError(-2, status.statusCode.toString())
    }
    return PlayerAuthCodeFetcher(logger, platform.identifier(), Clock).fetch(userAgent)
  }

  override suspend fun reset() {
    // Goes through lastCheckMutex, so it waits for any running check to finish. Afterwards
    // collectors see NOT_READY, a state for which shouldShowUiOnForeground returns false.
    setLastCheckAccessResult(CheckAccessResult.notReady(), "reset")
  }

  /**
   * Registers to receive notification of blocked player access scenarios.
   *
   * @param handler Event handler
   */
  override fun addEventListener(handler: EventHandler) {
    // Unlike subscribe, this does not replay the last access event to the new handler.
    accessEvents.addEventHandler(handler)
  }

  override fun removeEventListener(handler: EventHandler) {
    accessEvents.removeEventHandler(handler)
  }

  /**
   * Registers the handler and delivers the last player access event, if there is one.
   *
   * @param handler Event handler
   */
  override fun subscribe(handler: EventHandler) {
    accessEvents.addEventHandler(handler)
    // The replay runs on the caller's thread. If setup found no signed-in profile, info is null
    // and current was null before, so both fields are null and nothing is replayed.
    if (accessEvent.current != null || accessEvent.previous != null) {
      handler.onPlayerAccessChanged(accessEvent)
    }
  }

  private fun registerForegroundListener() {
    Log.debug(TAG, "Registering foreground listener.")

    foregroundTracker.addForegroundListener(foregroundListener)
  }

  internal fun reportPlayerAccess() {
    // Runs on IO and works on a copy of the latest result, so a check that finishes meanwhile does
    // not change this decision. Holding buildMutex makes two quick foreground events run one after
    // the other instead of opening UI flows in parallel.
    launch(Dispatchers.IO) {
      buildMutex.withLock {
        val lastResult = accessResultState.value.copy()
        if (shouldShowUiOnForeground(lastResult)) {
          handleCheckAccessResult(lastResult, isForeground = true)
        }
      }
    }
  }

  /**
   * The game's own (non-SDK) activity: the current one, or the next one started within the wait's
   * timeout; null when none comes.
   */
  internal suspend fun awaitActivity(): Activity? =
    (foregroundTracker as? AppStateTracker)?.let {
      // Returns null at once when the tracker is not an AppStateTracker.
      WaitForActivityHelper(it).waitForActivity(WaitForActivityHelper.isNotSdk)
    }

  private fun currentAccessEvent(): PlayerAccessEvent {
    val accessInfo = buildAccessInfo(userAgent)
    // The freshly built info becomes current, and the old current moves to previous.
    return PlayerAccessEvent(accessInfo, accessEvent.current)
  }

  /**
   * Yields the guest's player id paired with the current player id, or null with a debug log when
   * either one is missing.
   */
  internal fun playedTransferInfo(): PlayerTransferInfo? {
    val guestInfo = userAgent.getGuestAccountData()
    if (guestInfo == null) {
      Log.debug(TAG, "dropped playedTransfer event, guestAccountData is null")
      return null
    }
    val playerId = userAgent.getCurrentPlayerId()
    if (playerId == null) {
      Log.debug(TAG, "dropped playedTransfer event, playerId is null")
      return null
    }
    return PlayerTransferInfo(
      guestInfo.playerId,
      playerId,
      guestInfo.userChoseGuestProgress,
    )
  }

  internal suspend fun refreshPlatformConfigOnForeground() {
    Log.debug(TAG, "refreshPlatformConfigOnForeground")
    // Fetches the config agent through the global platform provider instead of the injected
    // settingsSnapshot. The !! means that a missing platform or agent ends in a
    // NullPointerException rather than a skipped refresh.
    val agent = NetflixPlatformProvider.netflixPlatformProperty
      ?.services()
      ?.getAgent(SdkConfigAgent::class.java)
    agent!!.refreshConfig(ConfigTrigger.OnForeground)
  }

  /**
   * Decides whether a foreground replay should reopen an SDK screen. This happens mainly when the
   * last stopped SDK activity is in foregroundActivities, meaning the player left the app during
   * an SDK flow. A null last activity is not in the list, so for those states it gives false.
   */
  internal fun shouldShowUiOnForeground(result: CheckAccessResult): Boolean {
    val decision = result.state
    val lastActivity = NetflixActivityStateManager.getLastStoppedNetflixActivity()
    Log.debug(TAG, "shouldShowNetflixUIOnAppForeground: $decision, lastActivity: $lastActivity")
    return when (decision) {
      SHOW_LOGIN_SCREEN, SHOW_PROFILE_GATE ->
        lastActivity in foregroundActivities

      // Errors can also reopen when their status asks for a retry or a resolve on foreground. For
      // example, SHOW_ERROR with NGP_ACCESS_RETRY_ON_FOREGROUND and no stopped activity gives
      // true.
      SHOW_ERROR ->
        lastActivity in foregroundActivities ||
          result.status == StatusConstants.NGP_ACCESS_RETRY_ON_FOREGROUND ||
          result.status == StatusConstants.NGP_ACCESS_RESOLVE_ON_FOREGROUND

      SHOW_REGISTRATION_SCREEN, SHOW_COPY_LINK ->
        lastActivity in foregroundActivities

      else -> false
    }
  }

  internal fun playerAccessResult(): NetflixResult<PlayerAccessInfo> {
    // Error -3 means buildAccessInfo found no signed-in profile.
    return buildAccessInfo(userAgent)?.let { NetflixResult.Companion.withData(it) }
      ?: NetflixResult.Companion.withError(-3)
  }

  internal fun sendTransferEvent() {
    Log.verbose(TAG, "sendTransferEvent ")

    launch(Dispatchers.Main) {
      // A missing guest record or player id drops the event silently, apart from the debug log in
      // playedTransferInfo.
      playedTransferInfo()?.let { accessEvents.notifyPlayerTransfer(it) }
    }
  }

  internal suspend fun ensurePlatformReady(): Status {
    val status = platform.awaitInitialization()
    // Once setup is done, the outer needsInit test skips the lock. On a failed status no setup
    // runs, so a later call tries again.
    if (status.isSucceeded() && needsInit) {
      // platform ready, but still need one-time setup.
      initMutex.withLock {
        // Checked again under the lock, because another coroutine may have finished setup while
        // this one waited.
        if (needsInit) {
          Log.info(TAG, "Initializing SDK state")
          gameSession =
            checkNotNull(platform.services().getAgent(GameSession::class.java)) { "GameSession wasn't initialized." }
          val info = buildAccessInfo(userAgent)
          // Seeds current with the player found at setup, which lets subscribe replay it to later
          // handlers.
          accessEvent = PlayerAccessEvent(info, accessEvent.current)
          CrashReporterProvider.get().updatePlayerId(userAgent.getCurrentPlayerId())
          val listener = AccessUserListener(this)
          userListener = listener
          userAgent.addListener(listener)
          // Cleared last, so an exception earlier in the block leaves setup to be retried on the
          // next call.
          needsInit = false
        }
      }
    }
    return status
  }

  internal suspend fun setLastCheckAccessResult(result: CheckAccessResult, source: String) {
    lastCheckMutex.withLock {
      Log.debug(TAG, "setLastCheckAccessResult[$source]: ${result.state}")
      accessResultState.value = result
    }
  }

  internal suspend fun checkPlayerAccessInternal(source: String): CheckAccessResult {
    val status = ensurePlatformReady()
    // Platform readiness is awaited before taking the lock. The lock is then held for the whole
    // check, so concurrent checks queue and their results are written in the order they finish.
    lastCheckMutex.withLock {
      if (status.isSucceeded()) {
        // Each check gets a fresh random id, which is passed to the checker.
        val checkId = UUID.randomUUID().toString()
        Log.info(TAG, "checkPlayerAccessInternal [$source] start")
        val checker = checkerFactory.create(
          appContext,
          platform,
          userAgent,
          logger,
          settingsSnapshot,
          gameSession!!,
          checkId,
          repository,
        )
        val result = checker.checkAccess()
        accessResultState.value = result
      } else {
        // A platform failure becomes SHOW_ERROR carrying the platform status, so callers and
        // collectors never keep a stale success.
        accessResultState.value = CheckAccessResult(SHOW_ERROR, status)
      }
      Log.debug(
        TAG,
        "lastCheckAccessResult[checkPlayerAccessInternal] ${accessResultState.value.state}",
      )
      // The copy is taken while the lock is still held, so the caller receives exactly the result
      // this call stored.
      return accessResultState.value.copy()
    }
  }

  /**
   * Maps a check result onto an SDK UI flow. Only success-like states on a foreground replay
   * notify the game's handlers instead.
   */
  internal suspend fun handleCheckAccessResult(result: CheckAccessResult, isForeground: Boolean) {
    Log.info(TAG, "handleCheckAccessResult ${result.state}")

    when (result.state) {
      SHOW_LOGIN_SCREEN, PLAYER_ACCESS_LOST -> {
        // Skips the login flow when the last stopped activity skips login and some SDK activity is
        // still visible. With a visibility count of 0, the login flow opens.
        if (loginSkipActivities.contains(NetflixActivityStateManager.getLastStoppedNetflixActivity()) &&
          NetflixActivityStateManager.getNetflixActivityVisibilityCount() > 0
        ) {
          // A Netflix activity that skips the login flow is still visible.
          return
        }

        appContext.sdkUi.completeLoginPasswordUIFlow()
      }

      SHOW_PROFILE_GATE -> {
        // A missing gate reason is passed on as unknown rather than stopping the flow.
        val reason = result.profileGateReason ?: ProfileGateReason.unknown
        Log.info(TAG, "handleCheckAccessResult SHOW_PROFILE_GATE reason $reason")
        appContext.sdkUi.completeShowProfileGateFlow(reason)
      }

      SHOW_REGISTRATION_SCREEN -> {
            appContext.sdkUi.completeConfirmTrialUIFlow()
          }

      SHOW_COPY_LINK -> {
        appContext.sdkUi.completeSignupUIFlow()
      }

      PLAYER_ACCESS_OK -> {
            Log.info(
              TAG,
              "handleCheckAccessResult state ${result.state.name} nothing to show, return player access.",
            )

            // Handlers are notified only on foreground replays. The event update and the
            // notification both run on the main dispatcher, so handlers are called there.
            if (isForeground) {
              withContext(Dispatchers.Main) {
                accessEvent = currentAccessEvent()
                accessEvents.notifyPlayerAccessChanged(accessEvent)
              }
            }
          }

      SHOW_DISCOVERY_HOME -> {
            // The home menu is shown only when the launch destination config is DISCOVERY_HOME.
            // Otherwise this state is handled like PLAYER_ACCESS_OK.
            if (settingsSnapshot.getLaunchDestination() == ConfigFlag.DISCOVERY_HOME) {
              appContext.sdkUi.completeShowHomeMenuFlow(
                null,
                MenuSettingType.DISCOVERY_HOME_PRE_PLAY,
              )
            } else {
              if (isForeground) {
                withContext(Dispatchers.Main) {
                  accessEvent = currentAccessEvent()
                  accessEvents.notifyPlayerAccessChanged(accessEvent)
                }
              }
            }
          }

      SHOW_DISCOVERY_PROFILE_GATE -> {
            // The profile-gate menu is shown only when the launch destination config is
            // PROFILE_GATE. Otherwise this state is handled like PLAYER_ACCESS_OK.
            if (settingsSnapshot.getLaunchDestination() == ConfigFlag.PROFILE_GATE) {
              appContext.sdkUi.completeShowHomeMenuFlow(
                null,
                MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY,
              )
            } else {
              if (isForeground) {
                withContext(Dispatchers.Main) {
                  accessEvent = currentAccessEvent()
                  accessEvents.notifyPlayerAccessChanged(accessEvent)
                }
              }
            }
          }

      MODERATION_ENFORCEMENT -> {
        val moderationMessage = result.moderationMessage
        // Without a message the moderation screen cannot be built, so the generic error flow is
        // shown with the result status.
        if (moderationMessage == null) {
          Log.warn(
            TAG,
            "handleCheckAccessResult MODERATION_ENFORCEMENT but moderationMessage is null " +
              "status=${result.status}",
          )
          appContext.sdkUi.completeCheckPlayerAccessErrorFlow(result.status)
          return
        }
        appContext.sdkUi.completeModerationActivity(moderationMessage)
      }

      else ->
        {
          // Reached by SHOW_ERROR, TRY_OFFLINE_ON_NETWORK_ERROR and NOT_READY, which all open the
          // error flow.
          val state = result.state
          val status = result.status
          Log.info(TAG, "handleCheckAccessResult $state status=$status")
          appContext.sdkUi.completeCheckPlayerAccessErrorFlow(result.status)
        }
    }
  }

  /**
   * Logs the end of an access request or UI flow, tagged with the view that the result leads to.
   */
  internal fun logAccessEnd(
    res: CheckAccessResult?,
    elapsedMs: Long,
    checkId: String,
    isUiFlow: Boolean,
  ) {
    val view =
      when (res?.state) {
        // A null result is logged under the game UI view, the same as a successful access.
        null,
        PLAYER_ACCESS_OK,
            -> AppView.netflixGameUi

        SHOW_LOGIN_SCREEN,
        PLAYER_ACCESS_LOST,
            -> AppView.login

        SHOW_PROFILE_GATE,
            -> AppView.profilesGate

        SHOW_ERROR,
        TRY_OFFLINE_ON_NETWORK_ERROR,
            -> AppView.errorDialog

        SHOW_REGISTRATION_SCREEN,
            -> AppView.registration

        SHOW_COPY_LINK,
            -> AppView.finishSignUp

        SHOW_DISCOVERY_HOME,
        SHOW_DISCOVERY_PROFILE_GATE,
            -> AppView.netflixGameMenu

        // Moderation picks its interstitial view by status code; any other code is logged as the
        // error dialog.
        MODERATION_ENFORCEMENT -> when (res?.status?.statusCode) {
          StatusCode.NGP_ACCESS_PROFILE_BANNED -> AppView.gameModerationBanInterstitial
          StatusCode.NGP_ACCESS_PROFILE_SUSPENDED -> AppView.gameModerationGameSuspensionInterstitial
          StatusCode.NGP_ACCESS_PROFILE_WARNED -> AppView.gameModerationWarningInterstitial
          else -> AppView.errorDialog
        }

        NOT_READY,
            -> AppView.errorDialog
      }
    // When the result or its status is null, the parenthesized chain is null and toString gives
    // the text "null", while statusCodeName stays null.
    val statusCode = (res?.status?.statusCode?.code()).toString()
    val statusCodeName = res?.status?.statusCode?.name
    val sessionId = gameSession?.sessionId()
    val gameSdkType = NetflixPlatformProvider.getGameSdkType()
    // Both event types carry the same fields; isUiFlow only chooses which one is logged.
    if (isUiFlow) {
      logger.logEvent(
        NetflixUiEnd(
          view,
          null,
          false,
          1L,
          statusCode,
          statusCodeName,
          elapsedMs,
          checkId,
          sessionId,
          gameSdkType,
          null,
        ),
      )
    } else {
      logger.logEvent(
        RequestPlayerAccessEnd(
          view,
          null,
          false,
          1L,
          statusCode,
          statusCodeName,
          elapsedMs,
          checkId,
          sessionId,
          gameSdkType,
          null,
        ),
      )
    }
  }

  /**
   * Logs the start event of a request or UI flow. The session id is null until setup has captured
   * the game session.
   */
  internal fun logAccessRequest(isUiFlow: Boolean, id: String) {
    if (isUiFlow) {
      logger.logEvent(
        NetflixUi(
          id,
          gameSession?.sessionId(),
          NetflixPlatformProvider.getGameSdkType(),
          null,
        ),
      )
    } else {
      logger.logEvent(
        RequestPlayerAccess(
          id,
          gameSession?.sessionId(),
          NetflixPlatformProvider.getGameSdkType(),
          null,
        ),
      )
    }
  }

  /**
   * Provides player and membership information associated with a pending transfer.
   *
   * Returns an error while the platform, the player or the guest data is not ready, or while the
   * user is not a member yet.
   */
  override fun getPlayerTransferInfo(): NetflixResult<PlayerTransferInfo> {
    // Unlike the other entries, this one does not wait for the platform. The checks run in order
    // and the first failing one decides the error.
    if (!platform.isInitialized()) {
      return NetflixResult.Companion.withError(
        -2,
        "Platform is not initialized",
      )
    }
    if (!userAgent.isProfileReadyToUse()) {
      return NetflixResult.Companion.withError(
        -3,
        "User agent player is not ready",
      )
    }
    val guestInfo = userAgent.getGuestAccountData()
    if (guestInfo == null) {
      return NetflixResult.Companion.withError(
        -5101,
        "User agent guest info missing",
      )
    }
    val userType = userAgent.getUserType()
    // A null user type counts as guest mode. Error -5102 is shared with the missing player id
    // below.
    if (userType == null || userType != UserType.MEMBER) {
      return NetflixResult.Companion.withError(
        -5102,
        "User agent is still in guest mode",
      )
    }
    val playerId = userAgent.getCurrentPlayerId()
    if (playerId == null) {
      return NetflixResult.Companion.withError(
        -5102,
        "User agent player id is not ready",
      )
    }
    return NetflixResult.Companion.withData(
      PlayerTransferInfo(
        guestInfo.playerId,
        playerId,
        guestInfo.userChoseGuestProgress,
      ),
    )
  }

  /**
   * Context menu API to hide in activity Netflix access button.
   */
  override fun hideAccessButton(activity: Activity): NetflixResult<Unit> {
    Log.verbose(TAG, "hideNetflixAccessButton activity=$activity")
    return appContext.sdkUi.hideNetflixMenuButton(activity)
  }

  /**
   * Context menu API to show in activity Netflix access menu button at provided location.
   */
  override fun showAccessButton(activity: Activity, location: Location): NetflixResult<Unit> {
    Log.verbose(TAG, "showNetflixAccessButton activity=$activity")
    // The user agent is passed along with the activity and location to show the button.
    return appContext.sdkUi.showNetflixMenuButton(userAgent, activity, location)
  }

  override suspend fun showParentalGate(): NetflixResult<ParentalGateResult> {
    val rid = UUID.randomUUID().toString()
    // The recorder is built before ensurePlatformReady, so on a first call made before setup it
    // carries a null session id.
    val recorder = ParentalGateLogger(
      logger,
      Clock,
      rid,
      gameSession?.sessionId(),
    )
    val status = ensurePlatformReady()
    if (status.isFailed()) {
      // Every failure path logs its error code before returning that same code.
      recorder.logError(-2)
      return NetflixResult.Companion.withError(
        -2,
        status.statusCode.toString(),
      )
    }
    if (!PlayerGateConfigProvider.playerGateConfigProvider.isFeatureSupported()) {
      recorder.logError(-9)
      return NetflixResult.Companion.withError(
        -9,
        "ShowParentalGateModal API is not supported for this game.",
      )
    }
    // No result from the gate screen counts as a failed gate.
    val result = appContext.sdkUi.showParentalGate(appContext.appContext) ?: ParentalGateResult.Failed
    recorder.logResult(result)
    return NetflixResult.Companion.withData(result)
  }

  override suspend fun getPlayerId(): NetflixResult<String> {
    val status = ensurePlatformReady()
    if (!status.isSucceeded()) {
      return NetflixResult.withError(-2, status.statusCode.toString())
    }
    // Error -3 means there is no current player yet.
    return userAgent.getCurrentPlayerId()?.let { NetflixResult.withData(it) }
      ?: NetflixResult.withError(-3)
  }

  override suspend fun refreshPlayerAccessInfo(forceRefresh: Boolean): NetflixResult<PlayerAccessInfo> {
    // Runs on IO. forceRefresh only waits for the platform and setup, and its status is ignored,
    // because the info is rebuilt from the user agent either way.
    return withContext(Dispatchers.IO) {
      if (forceRefresh) {
        ensurePlatformReady()
      }
      playerAccessResult()
    }
  }

  override fun upgradeMembership() {
    // Does nothing when the user type or its membership status is unavailable.
    val status = userAgent.getUserType()?.membershipStatus()
    if (status != null) {
      appContext.sdkUi.showUpgradeMembership(status)
    }
  }

  companion object {
    private const val TAG = "nf_AccessServiceImpl"

    /**
     * SDK screens whose being the last stopped activity means the player left the app in the
     * middle of an SDK flow.
     */
    private val foregroundActivities = listOf(
      NetflixActivityStateManager.NetflixActivityName.SdkAuthActivity,
      NetflixActivityStateManager.NetflixActivityName.SdkErrorActivity,
      NetflixActivityStateManager.NetflixActivityName.ProfilesGateActivity,
      NetflixActivityStateManager.NetflixActivityName.WelcomeGuestActivity,
      NetflixActivityStateManager.NetflixActivityName.AccountTransferActivity,
      NetflixActivityStateManager.NetflixActivityName.MenuActivity,
      NetflixActivityStateManager.NetflixActivityName.SignUpCopyUrlActivity,
    )
    /**
     * Activities that let a pending login wait while an SDK activity is still visible.
     */
    private val loginSkipActivities = listOf(
      NetflixActivityStateManager.NetflixActivityName.WelcomeGuestActivity,
    )

    /**
     * Returns null unless a profile exists and the user is SignedIn. When there is no user type,
     * the membership falls back to GUEST.
     */
    private fun buildAccessInfo(agent: UserAgent): PlayerAccessInfo? {
      val currentProfile = agent.getCurrentProfile()
      val userState = agent.getUserState()
      Log.debug(TAG, "Current user profile: $currentProfile userState=$userState")
      if (currentProfile != null && agent.getUserState() == UserAgent.UserState.SignedIn) {
        val membershipStatus: MembershipStatus =
          agent.getUserType()?.membershipStatus() ?: MembershipStatus.GUEST
        val info = PlayerAccessInfo(currentProfile.ucid, membershipStatus)
        Log.logFormat(TAG, "Returned Netflix user profile: %s", info)
        return info
      }
      return null
    }
  }
}
