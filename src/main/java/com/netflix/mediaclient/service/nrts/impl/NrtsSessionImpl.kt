/*
 * Gives an NRTS session its connection by fetching the NrtsAgent from the context's agent
 * repository and passing collection, sending and open-state checks to it.
 */
package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.connection.ConnectionCollector
import com.netflix.mediaclient.service.connection.NrtsAgent
import com.netflix.mediaclient.service.connection.NrtsConnection
import com.netflix.mediaclient.service.connection.collect
import com.netflix.mediaclient.service.connection.send
import com.netflix.mediaclient.service.websocket.WebsocketAgentContract

class NrtsSessionImpl(
    private val context: NrtsContext,
) : NrtsSession {

    private fun findNrtsAgent(): NrtsAgent {
        return requireNotNull(context.agentRepository[NrtsAgent::class.java]) as NrtsAgent
    }

    /**
     * Looked up on first use, not at construction; if the repository holds no NrtsAgent at that
     * point, requireNotNull throws on that first call.
     */
    private val nrtsAgent: NrtsConnection by lazy(this::findNrtsAgent)

    override fun collect(collector: ConnectionCollector) {
        nrtsAgent.collect(collector)
    }

    override fun send(message: String): Boolean {
        return nrtsAgent?.run {
            send(message)
        } ?: false
    }

    override fun isOpen(): Boolean {
        return nrtsAgent.state() == WebsocketAgentContract.ConnectionState.OPEN
    }
}
