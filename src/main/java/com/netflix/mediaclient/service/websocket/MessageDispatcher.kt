package com.netflix.mediaclient.service.websocket

/**
 * Hands what happens on the socket of [WebsocketBridgeImpl] to the [collector] as
 * [WebSocketService.Action]s.
 *
 * @property isInBackground when true the socket is kept open while the app is in the background.
 */
class MessageDispatcher(
    private val collector: EventCollector,
    val isInBackground: Boolean = false,
) {

    fun notifyConnected(status: WebsocketAgentContract.ConnectionStatus) {
        collector.collect(WebSocketService.Action.Opened(status))
    }

    fun notifyClosed() {
        collector.collect(WebSocketService.Action.Closed)
    }

    fun dispatchMessage(text: String) {
        collector.collect(WebSocketService.Action.Message(text))
    }
}
