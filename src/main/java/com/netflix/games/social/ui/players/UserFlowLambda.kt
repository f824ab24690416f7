/*
 * Returns an empty flow when s is null, otherwise the flow that flowFor builds for the
 * controller's user agent.
 */
package com.netflix.games.social.ui.players

import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal suspend fun UserFlowLambda(
    s: String?,
    flowFor: (agent: UserAgent) -> Flow<Any?>,
    code: SocialPlayersController
): Flow<Any?> =
    if (s == null) {
        emptyFlow()
    } else {
        // Throws if the controller has no user agent.
        flowFor(code.userAgent()!!)
    }
