/*
 * Fetches the player list by building GetPlayersUseCase from the controller's user agent, ids and
 * repository and executing it.
 */
package com.netflix.games.social.ui.players

import com.netflix.games.social.usecase.GetPlayersUseCase
import com.netflix.mediaclient.service.user.UserAgent

internal suspend fun GetPlayersLambda(
    code: SocialPlayersController,
    agent: UserAgent
) = GetPlayersUseCase(
    code.userAgent(),
    code.socialId(),
    code.clientId(),
    code.socialRepository()
)
    .execute()
