/*
 * Invites a player through doGetPath, pairing a MetricsRequest network call with the repository's
 * invitePlayer local operation.
 */
package com.netflix.games.social.ui.repository

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.MetricsRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Same shape as sendFriendRemoval; only the two lambdas differ, and doGetPath supplies their
 * arguments.
 */
suspend fun SocialRepository.sendPlayerInvite(
    userAgent: UserAgent,
    playerId: String
): NetflixResult<SocialOperationResult> =
    doGetPath(
        playerId = playerId,
        userAgent = userAgent,
        networkRequest = { profile, id -> MetricsRequest(profile, id).execute() },
        localOperation = { repo, player -> repo.invitePlayer(player) }
    )
