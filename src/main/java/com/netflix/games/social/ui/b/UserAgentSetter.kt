/*
 * Passes the owner's runPlayerOperation the player ID, the agent and two steps as function
 * references: a network player operation and an incoming-invite acceptance.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent

internal class UserAgentSetter(
    private val owner: SocialUiAgentImpl,
    private val playerId: String
) {

    /**
     * Neither helper holds state, so one of each serves every call.
     */
    private val operationRunner = OperationRunner()
    private val inviteAcceptor = InviteAcceptor()

    suspend operator fun invoke(agent: UserAgent): NetflixResult<SocialOperationResult> =
        owner.runPlayerOperation(
            playerId,
            agent,
            operationRunner::invoke,
            inviteAcceptor::invoke
        )
}
