package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.msl.MSLAgent

/**
 * Base class of the login workflows, exposing the agents, loggers and context they share.
 */
abstract class LoginWorkflow(
    protected val userAgent: UserAgentImpl,
    protected val mslAgent: MSLAgent,
    protected val clLogger: ClLogger
) {
    /**
     * Property initializers run in declaration order, so profileManager must stay above logTag,
     * which is read from it.
     */
    protected val profileManager: ProfilesManager = userAgent.getProfilesManager()
    protected val metricsLogger: UserActionLogger = userAgent.getActionLogger()
    protected val logTag: String = profileManager.getLogTag()
    protected val context: Context = userAgent.getContext()
}
