package com.netflix.nfgsdk.internal.playeridentity

import android.content.Context
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.identity.IdentityAgent

/**
 * Player identity feature of the game features agent. It owns the auto handle agent, which the
 * sign-up flow and the identity screen use, and starts it once the user agent is ready.
 */
class PlayerIdentityManager(context: Context) {
    private val agent = AutoHandleAgentImpl(context)

    /**
     * The auto handle agent; usable once [initialize] has run.
     */
    val autoHandleAgent: AutoHandleAgent
        get() = agent

    suspend fun initialize(userAgent: UserAgent, identityAgent: IdentityAgent) {
        agent.initialize(userAgent, identityAgent)
    }
}
