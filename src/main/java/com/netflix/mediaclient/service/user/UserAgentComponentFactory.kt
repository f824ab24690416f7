package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.logging.ServiceLogger
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.util.ContextChecks

object UserAgentComponentFactory {
    fun create(
        userAgent: UserAgentImpl,
        msl: MSLAgent,
        logger: ServiceLogger
    ): UserAgentComponent {
        // The component is chosen on every call from the agent's context. Both implementations
        // take the same three arguments.
        return if (ContextChecks.useAlternateComponent(userAgent.context)) {
            AlternateUserAgentComponent(userAgent, msl, logger)
        } else {
            DefaultUserAgentComponent(userAgent, msl, logger)
        }
    }
}
