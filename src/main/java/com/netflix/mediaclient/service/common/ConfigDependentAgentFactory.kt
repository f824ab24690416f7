package com.netflix.mediaclient.service.common

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.websocket.WebsocketAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * Creates the agent that starts once the SDK config agent is ready: the websocket agent, on
 * which the NRTS agent waits in turn.
 */
object ConfigDependentAgentFactory {
    @JvmStatic
    fun create(
        clientContext: PlatformClientContext,
        dependencies: List<String>,
        clLogger: ClLogger,
    ): Agent = WebsocketAgent(clientContext, dependencies, clLogger)
}
