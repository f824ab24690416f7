/*
 * Blocks a player by giving applyDiff a network request step and a local database step.
 */
package com.netflix.games.social.ui.players

import com.netflix.mediaclient.service.user.UserAgent

internal suspend fun BlockPlayerOperation(
    code: SocialPlayersController,
    id: String,
    agent: UserAgent,
) = code.applyDiff(id, agent, ::BlockPlayerRequestLambda, ::BlockPlayerDatabaseLambda)
