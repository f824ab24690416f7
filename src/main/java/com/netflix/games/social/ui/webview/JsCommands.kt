package com.netflix.games.social.ui.webview

import org.json.JSONObject

/** Gameplay session the page is started for; metricId tags the CL events of the session. */
data class SessionInfo(val sessionId: String?, val metricId: Long? = null)

/** What a command is logged as: the surface it opens, if any. */
data class CommandMetric(val payload: WebViewPayload? = null)

/** Payload logged with a native-to-web message or an OpenView session. */
data class WebViewPayload(val uiSurface: UiSurface?, val playerId: String? = null)

/** The scripts the singleton web view sends to the page. */
object JsCommands {
    data class Command(val name: String, val script: String, val metric: CommandMetric)

    private fun of(message: WebBridgeHelper.BridgeMessage): Command =
        Command(
            message.command,
            message.script,
            CommandMetric(message.openViewParams?.let { WebViewPayload(it.builder) })
        )

    fun postMessage(message: JSONObject): Command = of(WebBridgeHelper.getOnNRTSEventScript(message))

    fun sendSessionId(sessionId: String?): Command =
        of(WebBridgeHelper.getGameplaySessionIdChangeScript(sessionId))

    fun openUrl(url: String): Command =
        Command("openUrl", "window.open(${JSONObject.quote(url)}, '_self')", CommandMetric())

    fun reloadWebView(): Command = Command("reload", "window.location.reload()", CommandMetric())

    fun startSession(sessionInfo: SessionInfo): Command = sendSessionId(sessionInfo.sessionId)

    fun refresh(): Command = Command("refresh", "window.location.reload()", CommandMetric())

    fun goBack(): Command = of(WebBridgeHelper.getGoBackScript())

    fun evaluateScript(javascript: String): Command = Command("evaluateScript", javascript, CommandMetric())

    fun loadHome(): Command = of(WebBridgeHelper.getOpenFriendsListScript())

    fun navigate(url: String): Command =
        Command("navigate", "window.location.assign(${JSONObject.quote(url)})", CommandMetric())

    fun showAlert(command: AlertType, alertId: Number?): Command =
        of(WebBridgeHelper.getOnAlertCloseScript(command, alertId))
}
