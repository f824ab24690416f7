package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.util.ConnectivityUtils

object UserAgentComponentFactory {
    fun create(
        userAgent: UserAgentImpl,
        msl: MSLAgent,
        logger: LoggingAgent
    ): ProfileSwitchBase {
        // The workflow is chosen on every call from the agent's context: the offline switch
        // (cached PIN, gamer and user tokens) or the online one (the backend's profile switch).
        // Both take the same three arguments.
        return if (!ConnectivityUtils.isConnected(userAgent.context)) {
            StatefulSystemMetricsCollector(userAgent, msl, logger)
        } else {
            ProfileSwitchOnline(userAgent, msl, logger)
        }
    }
}
