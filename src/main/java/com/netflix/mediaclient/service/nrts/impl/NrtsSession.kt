package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.connection.ConnectionCollector

/** The agent an NRTS session looks the websocket agent up through (as [AgentDelegate] does). */
typealias NrtsContext = ServiceAgent

/**
 * The websocket agent's connection as an NRTS session uses it: collectors are told what happens
 * on the socket, messages are sent on it.
 */
interface NrtsSession {
    fun collect(collector: ConnectionCollector)

    /** Whether the message was handed to the connection. */
    fun send(message: String): Boolean

    fun isOpen(): Boolean
}

// repository[AgentClass::class.java] is AgentRepository.getAgent(agentClass).
operator fun <T> AgentRepository.get(agentClass: Class<T>): T? = getAgent(agentClass)
