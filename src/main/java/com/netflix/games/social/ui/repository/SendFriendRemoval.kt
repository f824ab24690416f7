/*
 * Removes a friend by passing doGetPath a ValidationRequest network call and the repository's
 * removeFriendship local operation for the given player.
 */
package com.netflix.games.social.ui.repository

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.network.ValidationRequest
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The network lambda takes a profile and id from doGetPath; the local lambda gets a repository and
 * player.
 */
suspend fun SocialRepository.sendFriendRemoval(
    userAgent: UserAgent,
    playerId: String
): NetflixResult<SocialOperationResult> =
    doGetPath(
        playerId = playerId,
        userAgent = userAgent,
        networkRequest = { profile, id -> ValidationRequest(profile, id).execute() },
        localOperation = { repo, player -> repo.removeFriendship(player) }
    )
