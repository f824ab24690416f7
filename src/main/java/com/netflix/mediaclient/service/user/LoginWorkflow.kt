package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.msl.MSLAgent

/**
 * Base class of the login and sign-up workflows, exposing the agents, loggers and context they
 * share.
 */
abstract class LoginWorkflow(
    protected val userAgent: UserAgentImpl,
    protected val mslAgent: MSLAgent,
    protected val clLogger: ClLogger
) {
    /**
     * The user agent's store of the user, its profiles and the current profile.
     */
    protected val profileManager: UserManager = userAgent.userAgentStore
    /**
     * Prefixes the workflow's log lines with its class name.
     */
    protected val logTag: String = "[${javaClass.simpleName}]"
    protected val context: Context = userAgent.context
}
