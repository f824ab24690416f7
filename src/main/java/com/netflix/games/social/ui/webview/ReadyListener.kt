package com.netflix.games.social.ui.webview

/** Bridge lifecycle events sent by the page. */
interface ReadyListener {
    fun onBridgeReady()
    fun onWebReady()
    fun onUnrecoverableError()
}

/** Page actions and alerts sent by the page. */
interface MetricsListener {
    fun onWebViewClosed()
    fun onGoToGame()
    fun onInitializationError()
    fun onAlert(alert: WebViewAlert)
    fun onViewReady()
}

/** A bridge whose listeners can be removed. */
interface ListenerRegistry : WebBridgeCallbacks {
    fun removeListener(listener: MetricsListener)
    fun removeReadyListener(listener: ReadyListener)
}

/** View state callbacks of the web view, fed by the bridge's page actions. */
interface ViewStateCallbacks {
    fun onInitializationError()
    fun onLoading()
    fun onShowAlert(alert: WebViewAlert)
    fun onAlertDismissed()
    fun onLoaded()
}

/** Payload carried by the alert, kept as the raw JSON the page sent. */
fun WebViewAlert.initialize(json: String) = setAlertAsString(json)

val WebViewAlert.detailsJson: String get() = getAlertAsString()

/** Placeholder payloads of the optional [WebBridgeCallbacks]; they hold the JSON sent. */
class DiffData(val json: String)
class BuildData(val json: String)
