package com.netflix.mediaclient.service.connection

import com.netflix.mediaclient.service.websocket.EventCollector
import com.netflix.mediaclient.service.websocket.WebSocketService
import com.netflix.mediaclient.service.websocket.WebsocketAgent

/** The NRTS session's name for the websocket agent's connection: [WebSocketService]. */
typealias NrtsConnection = WebSocketService

/** The NRTS session's name for the websocket agent: [WebsocketAgent]. */
typealias NrtsAgent = WebsocketAgent

/** The NRTS session's name for what is told what happens on the socket: [EventCollector]. */
typealias ConnectionCollector = EventCollector

// collect is the session's name for WebSocketService.addCollector.
fun NrtsConnection.collect(collector: ConnectionCollector) = addCollector(collector)

// send is the session's name for WebSocketService.sendMessage.
fun NrtsConnection.send(message: String): Boolean = sendMessage(message)
