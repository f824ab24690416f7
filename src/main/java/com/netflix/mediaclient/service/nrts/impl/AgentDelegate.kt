/*
 * Bridges the NRTS client to the websocket agent, which is looked up anew on each use, so every
 * call is a no-op or returns false while that agent is missing. Socket actions that arrive before
 * a listener are queued under the object's lock. listen() and flush() hand them over in arrival
 * order, and delivery runs outside the lock.
 */
package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.websocket.EventCollector
import com.netflix.mediaclient.service.websocket.WebSocketListener
import com.netflix.mediaclient.service.websocket.WebSocketService
import com.netflix.mediaclient.service.websocket.WebsocketAgentContract

/**
 * The websocket of the websocket agent as [agent] (the NRTS agent) uses it: messages are sent on
 * it, and what happens on it is collected and handed to the listener; actions that arrive before
 * a listener is there are held until it comes.
 */
class AgentDelegate(private val agent: ServiceAgent) : WebSocketClient, ConnectionStatus, EventCollector {

    private var listener: WebSocketListener? = null
    private val pending = mutableListOf<WebSocketService.Action>()

    /**
     * Null when the repository has no agent by that name or it is not a WebSocketService.
     */
    private val websocket: WebSocketService?
        get() = agent.agentRepository.getAgent(WEBSOCKET_AGENT) as? WebSocketService

    /**
     * Starts collecting what happens on the websocket.
     */
    fun connect() {
        websocket?.addCollector(this) ?: Log.w(TAG, "connect: no websocket agent")
    }

    override fun send(message: String): Boolean = websocket?.sendMessage(message) ?: false

    override fun listen(listener: WebSocketListener) {
        synchronized(this) { this.listener = listener }
        // Actions collected before this listener existed are delivered right after it is set.
        flush()
    }

    override fun isReady(): Boolean =
        websocket?.state() == WebsocketAgentContract.ConnectionState.OPEN

    override fun isConnected(): Boolean = isReady()

    override fun collect(action: WebSocketService.Action) {
        val current = synchronized(this) {
            // The return leaves collect() itself once the action is queued, so nothing is
            // delivered while there is no listener.
            listener ?: run {
                pending.add(action)
                return
            }
        }
        deliver(current, action)
    }

    override fun flush() {
        // The queue is copied and cleared under the lock, so each held action is delivered once
        // and listener callbacks never run while the lock is held.
        val (current, held) = synchronized(this) {
            val current = listener ?: return
            val held = pending.toList()
            pending.clear()
            current to held
        }
        held.forEach { deliver(current, it) }
    }

    @Synchronized
    override fun hasPending(): Boolean = pending.isNotEmpty()

    /**
     * Only the owning agent's name can report pending actions.
     */
    override fun hasPending(clId: String): Boolean = clId == agent.agentName && hasPending()

    private fun deliver(listener: WebSocketListener, action: WebSocketService.Action) {
        when (action) {
            is WebSocketService.Action.Opened -> listener.onOpen(action.status)
            WebSocketService.Action.Closed -> listener.onClose()
            is WebSocketService.Action.Message -> listener.handleMessage(action.text)
        }
    }

    private companion object {
        const val TAG = "nf_nrts_agent"
        const val WEBSOCKET_AGENT = "WebsocketAgent"
    }
}
