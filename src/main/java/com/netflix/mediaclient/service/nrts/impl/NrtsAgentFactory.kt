package com.netflix.mediaclient.service.nrts.impl

import com.netflix.games.cl.ClLogger
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * Factory for the NRTS agent.
 */
object NrtsAgentFactory {
    /**
     * Creates an NRTS agent with the default configuration.
     *
     * @param platformClientContext The platform context for the agent.
     * @param dependencies The agent names passed on to the agent.
     * @param logger The ClLogger which this agent can log to. */
    @JvmStatic
    fun create(
        platformClientContext: PlatformClientContext,
        dependencies: List<String>,
        logger: ClLogger,
    ): NrtsAgent {
        // The no-argument NrtsConfig supplies the defaults, including the useTestConfigs flag that
        // the agent reads at construction.
        val init = NrtsConfig()

        return NrtsAgent(
            platformClientContext, dependencies, init, logger
        )
    }
}
