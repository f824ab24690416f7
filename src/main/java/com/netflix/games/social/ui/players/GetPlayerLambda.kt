/*
 * Fetches one player by building GetPlayerUseCase from the controller's owner id, user agent, ids
 * and repository, then executing it with s.
 */
package com.netflix.games.social.ui.players

import com.netflix.games.social.usecase.GetPlayerUseCase
import com.netflix.mediaclient.service.user.UserAgent

internal suspend fun GetPlayerLambda(
    code: SocialPlayersController,
    s: String,
    agent: UserAgent
) = GetPlayerUseCase(
    code.ownerId(),
    code.userAgent(),
    code.socialId(),
    code.clientId(),
    code.socialRepository()
).execute(s)
