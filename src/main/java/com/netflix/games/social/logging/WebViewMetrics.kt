/*
 * Turns web view, web bridge, alert and error callbacks into CL events and hands them to a
 * ClLogger. Initialization, presentation and opening a view each build a Session, start it on the
 * logger and return it. The caller keeps that session and later reports it through onActionFailed,
 * onActionFailedWithCode, onSessionCanceled or onSessionEnded. Most events carry a metric id held
 * in the companion object, which every instance shares and setMetricId replaces. Many also carry
 * tracking JSON built at log time from the foreground state and the injected NetworkState. Error
 * codes become an ErrorReason and ErrorDetails looked up in the SystemMetricsLogger name table.
 */
package com.netflix.games.social.logging

import android.content.Context
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.game.webview.AlertClosed
import com.netflix.cl.model.event.discrete.game.webview.AlertPresented
import com.netflix.cl.model.event.discrete.game.webview.BridgeMessageReceived
import com.netflix.cl.model.event.discrete.game.webview.BridgeMessageSent
import com.netflix.cl.model.event.discrete.game.webview.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.webview.InitializationRestart
import com.netflix.cl.model.event.discrete.game.webview.UnrecoverableError
import com.netflix.cl.model.event.discrete.game.webview.WebBridgeInit
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionCanceled
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.game.webview.Initialization
import com.netflix.cl.model.event.session.action.game.webview.OpenView
import com.netflix.cl.model.event.session.game.webview.WebViewPresentation
import com.netflix.cl.model.game.AppStateType
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.webview.AlertActionType
import com.netflix.cl.model.game.webview.BridgeMessageDirection
import com.netflix.cl.model.game.webview.ErrorReason
import com.netflix.games.SdkContextHolder
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.network.ConnectivityNetworkState
import com.netflix.games.network.NetworkState
import com.netflix.games.social.network.SystemMetricsLogger
import com.netflix.games.social.ui.webview.AlertType
import com.netflix.games.social.ui.webview.CommandCollector
import com.netflix.games.social.ui.webview.UiSurface
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.games.social.ui.webview.WebViewPayload
import com.netflix.games.social.ui.webview.detailsJson
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.JsonTrackingInfo
import org.json.JSONObject

/**
 * [WebViewEventSink] that logs web view, web bridge, alert and error events to client logging.
 */
internal class WebViewMetrics(
  private val logger: ClLogger = ClLoggerImpl(),
  private val sdkVersion: String = "1.10.1",
  private val networkState: NetworkState = ConnectivityNetworkState(SdkContextHolder.context),
) : WebViewEventSink {

  // ─── Web Bridge message sink ───────────────────────────────────────────────

  override fun onWebBridgeInit(collector: CommandCollector) {
    // Every command returned by the collector is logged by its toString form in an array, so an
    // empty collector logs an empty array; this event gets no tracking info from
    // currentTrackingInfo.
    logger.logEvent(
      WebBridgeInit(
        collector.getCommands().map { it.toString() }.toTypedArray(),
        metricId,
        sdkVersion,
        NetflixPlatformProvider.gamePlaySessionId,
        NetflixPlatformProvider.gameSdkType,
        null,
      )
    )
  }

  override fun onBridgeMessageReceived(message: String) {
    // Incoming messages are tagged webToNative and logged with the raw message string and no
    // payload.
    logger.logEvent(
      BridgeMessageReceived(
        message,
        null,
        BridgeMessageDirection.webToNative,
        metricId,
        sdkVersion,
        NetflixPlatformProvider.gamePlaySessionId,
        NetflixPlatformProvider.gameSdkType,
        null,
        currentTrackingInfo(),
      )
    )
  }

  override fun onBridgeMessageSent(message: String, payload: WebViewPayload?) {
    // Outgoing messages carry the optional payload alongside the message string and are tagged
    // nativeToWeb.
    logger.logEvent(
      BridgeMessageSent(
        message,
        payload,
        BridgeMessageDirection.nativeToWeb,
        metricId,
        sdkVersion,
        NetflixPlatformProvider.gamePlaySessionId,
        NetflixPlatformProvider.gameSdkType,
        null,
        currentTrackingInfo(),
      )
    )
  }

  // ─── Session lifecycle ─────────────────────────────────────────────────────

  override fun onInitialization(): Session {
    val session =
      Initialization(
        metricId,
        AppView.webView,
        NetflixPlatformProvider.gamePlaySessionId,
        null,
        sdkVersion,
        null,
        currentTrackingInfo(),
      )
    // The session is already started when it is returned, so the returned object is the handle the
    // caller must later pass to one of the end, cancel or failure methods.
    logger.startSession(session)
    return session
  }

  override fun webViewPresentation(): Session {
    val session =
      WebViewPresentation(
        metricId,
        NetflixPlatformProvider.gamePlaySessionId,
        sdkVersion,
        AppView.webView,
        currentTrackingInfo(),
      )
    // Same start-then-return contract as onInitialization, for the presentation of the plain web
    // view.
    logger.startSession(session)
    return session
  }

  override fun openView(surface: WebViewPayload?): Session {
    // The view comes from the payload's uiSurface through asAppView, so a null payload or a
    // payload without a surface is logged as the plain web view.
    val session =
      OpenView(
        metricId,
        AppView.webView,
        null,
        (surface?.uiSurface).asAppView(),
        NetflixPlatformProvider.gamePlaySessionId,
        surface,
        sdkVersion,
        currentTrackingInfo(),
      )
    logger.startSession(session)
    return session
  }

  override fun onActionFailed(session: Session) {
    // Marks the given session as failed with no error string attached.
    logger.discrete(ActionFailed(session, null))
  }

  override fun onActionFailedWithCode(session: Session, code: Int) {
    // Only the name string of the code's ErrorDetails is attached; a code missing from the name
    // table is reported as UNKNOWN_ERROR.
    logger.discrete(ActionFailed(
      session,
      code.toErrorDetails().errorString,
    ))
  }

  override fun onSessionCanceled(session: Session) {
    // Cancel and end events wrap the session object itself, so they must receive the same instance
    // that was started.
    logger.discrete(SessionCanceled(session))
  }

  override fun onSessionEnded(session: Session) {
    logger.discrete(SessionEnded(session))
  }

  // ─── Alert tracking ────────────────────────────────────────────────────────

  override fun onAlertPresented(action: Long) {
    // The single numeric action fills both the action slot and the alert id slot, and the details
    // are an empty JSON object.
    logger.logEvent(
      AlertPresented(
        metricId,
        action,
        NetflixPlatformProvider.gamePlaySessionId,
        sdkVersion,
        action,
        JSONObject(),
        AppView.webView,
        false,
        currentTrackingInfo(),
      )
    )
  }

  override fun onAlertPresented(alert: WebViewAlert) {
    // A null alertId is logged as -1, and the details object is built from alert.detailsJson.
    logger.logEvent(
      AlertPresented(
        metricId,
        null,
        NetflixPlatformProvider.gamePlaySessionId,
        sdkVersion,
        alert.alertId?.toLong() ?: -1L,
        JSONObject(alert.detailsJson),
        AppView.webView,
        false,
        currentTrackingInfo(),
      )
    )
  }

  /**
   * Only AlertType.CANCEL is logged as a cancel; every other AlertType counts as a confirm.
   */
  override fun onAlertClosed(alert: WebViewAlert, actionType: AlertType) {
    logger.logEvent(
      AlertClosed(
        metricId,
        null,
        NetflixPlatformProvider.gamePlaySessionId,
        if (actionType == AlertType.CANCEL) AlertActionType.cancel else AlertActionType.confirm,
        sdkVersion,
        alert.alertId?.toLong() ?: -1L,
        JSONObject(alert.detailsJson),
        AppView.webView,
        null,
        CommandValue.WebViewAlertCloseCommand,
        currentTrackingInfo(),
      )
    )
  }

  // ─── Error tracking ────────────────────────────────────────────────────────

  override fun onErrorOccurred(code: Int, extra: Any?) {
    // Builds the same event as onSocialApiError, except that this one forwards the caller's extra
    // value; both tag the error as socialApi.
    logger.logEvent(
      ErrorOccurred(
        null,
        code.toErrorReason(),
        ErrorType.socialApi,
        extra,
        null,
        code.toErrorDetails(),
        metricId,
        sdkVersion,
        NetflixPlatformProvider.gamePlaySessionId,
        NetflixPlatformProvider.gameSdkType,
        null,
        currentTrackingInfo(),
      )
    )
  }

  override fun onSocialApiError(errorCode: Int) {
    logger.logEvent(
      ErrorOccurred(
        null,
        errorCode.toErrorReason(),
        ErrorType.socialApi,
        null,
        null,
        errorCode.toErrorDetails(),
        metricId,
        sdkVersion,
        NetflixPlatformProvider.gamePlaySessionId,
        NetflixPlatformProvider.gameSdkType,
        null,
        currentTrackingInfo(),
      )
    )
  }

  /**
   * Carries the same fields as onSocialApiError but is logged as an UnrecoverableError event.
   */
  override fun onUnrecoverableError(errorCode: Int) {
    logger.logEvent(
      UnrecoverableError(
        null,
        errorCode.toErrorReason(),
        ErrorType.socialApi,
        null,
        null,
        errorCode.toErrorDetails(),
        metricId,
        sdkVersion,
        NetflixPlatformProvider.gamePlaySessionId,
        NetflixPlatformProvider.gameSdkType,
        null,
        currentTrackingInfo(),
      )
    )
  }

  override fun onInitializationRestart(reason: RestartReason?) {
    // The tracking info here is the usual app and network state with the restart reason merged in
    // when one is given.
    logger.logEvent(
      InitializationRestart(
        metricId,
        sdkVersion,
        NetflixPlatformProvider.gamePlaySessionId,
        NetflixPlatformProvider.gameSdkType,
        null,
        buildTrackingInfo(reason),
      )
    )
  }

  // ─── Helpers ───────────────────────────────────────────────────────────────

  enum class RestartReason {
    /**
     * Each constant's ordinal is logged as restartReasonCode, so inserting or reordering constants
     * changes the codes reported for the others; BRIDGE_INITIALIZATION_ERROR is 0 and
     * PROFILE_CHANGE is 6.
     */
    BRIDGE_INITIALIZATION_ERROR,
    BRIDGE_UNRECOVERABLE_ERROR,
    DIALOG_ERROR_BRIDGE,
    DIALOG_ERROR_INIT,
    NAVIGATED_HOME,
    ON_START_BRIDGE_IN_ERROR_STATE,
    PROFILE_CHANGE,
  }

  /**
   * Merges the current app and network state with the restart reason by converting both to
   * JSONObject through toString and copying the reason keys onto the state object; with a null
   * reason only the state keys remain.
   */
  private fun buildTrackingInfo(restartReason: RestartReason?): TrackingInfo? {
    val currentTrackingInfo = currentTrackingInfo()
    // A null tracking value falls back to an empty object, so the merge below always has a target.
    val existingTrackingJson = currentTrackingInfo?.let { JSONObject(it.toString()) } ?: JSONObject()
    val addedTrackingInfo =
      restartReason?.let {
        JSONObject().apply {
          // For example, NAVIGATED_HOME adds restartReasonCode 4 and restartReasonName
          // "NAVIGATED_HOME".
          put("restartReasonCode", it.ordinal)
          put("restartReasonName", it.name)
        }.let(::JsonTrackingInfo)
      }
    val addedTrackingJson = addedTrackingInfo?.let { JSONObject(it.toString()) } ?: JSONObject()
    // A key present in both objects takes the reason's value; the reason key names differ from the
    // state keys written by currentTrackingInfo, so both sets are kept side by side.
    for (key in addedTrackingJson.keys()) {
      existingTrackingJson.put(key, addedTrackingJson[key])
    }
    return existingTrackingJson.let(::JsonTrackingInfo)
  }

  /** Builds tracking info from the app's foreground state and the current network state. */
  private fun currentTrackingInfo(): TrackingInfo? {
    val appState =
      if (NetflixPlatformProvider.netflixPlatformProperty?.services()?.getTracker()?.isInForeground() == true) {
        AppStateType.foregrounded
      } else {
        AppStateType.backgrounded
      }
    val trackingJson = JSONObject()
    trackingJson.put("appState", appState)
    // The network flags are read from the injected NetworkState on every call, so each event
    // reflects connectivity at the moment it is logged.
    trackingJson.put("networkAvailable", networkState.isConnected())
    trackingJson.put("networkConstrained", networkState.isMetered())
    trackingJson.put("networkCellular", networkState.isCellular())
    return trackingJson.let(::JsonTrackingInfo)
  }

  /** Maps a [UiSurface] to its CL [AppView]; no surface means the plain web view. */
  private fun UiSurface?.asAppView(): AppView = when (this) {
    null -> AppView.webView
    UiSurface.FRIENDS_LIST -> AppView.gameSocialFriendsList
    UiSurface.BLOCKED_LIST -> AppView.gameSocialBlockedPlayersList
    UiSurface.PRIVACY_SETTINGS -> AppView.privacySettings
    // All three sheet surfaces share the in-game player card view, so sheet-level detail is not
    // kept in the view.
    UiSurface.ACTION_SHEET, UiSurface.BLOCK_PLAYER_SHEET, UiSurface.REPORT_PLAYER_SHEET -> AppView.gameSocialInGamePlayerCard
  }

  /**
   * metricId lives here rather than per instance, so setMetricId changes the id for every
   * WebViewMetrics, and events logged before it is set carry null.
   */
  companion object {
    // Shared across all instances
    private var metricId: Long? = null

    // Web bridge error codes
    private fun Int?.toErrorReason(): ErrorReason =
      when (this) {
        // Codes 8000 through 8005 and 8007 map to named reasons; any other code, such as 8006, and
        // a null receiver fall to invalidState.
        8004 -> ErrorReason.missingAutoLoginToken
        8002 -> ErrorReason.failedToLoad
        8003 -> ErrorReason.didNotReceiveURLLoaded
        8005 -> ErrorReason.didNotReceiveWebBridgeReady
        8000 -> ErrorReason.initializationError
        8001 -> ErrorReason.unrecoverableError
        8007 -> ErrorReason.timedOut
        else -> ErrorReason.invalidState
      }

    /**
     * Looks up the error name for this code in [SystemMetricsLogger.ErrorCodes.WebViewBridge.names] and converts
     * it to [ErrorDetails] for CL events.
     */
    private fun Int.toErrorDetails(): ErrorDetails =
      SystemMetricsLogger.ErrorCodes.WebViewBridge.names
        .get(this)
        .let { errorName ->
          ErrorDetails(
            errorName ?: "UNKNOWN_ERROR",
            this.toString(),
            true,
            null,
            null,
          )
        }

    /**
     * Passing null clears the shared id, so later events are logged without one.
     */
    fun setMetricId(metricId: Long?) {
      WebViewMetrics.metricId = metricId
    }
  }
}
