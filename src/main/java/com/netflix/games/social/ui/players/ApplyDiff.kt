package com.netflix.games.social.ui.players

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.b.runSocialOperation
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.SocialGraphClient

/** The players helpers' name for runSocialOperation: network step [send], then database step [store]. */
internal suspend fun SocialPlayersController.applyDiff(
    playerId: String,
    userAgent: UserAgent,
    send: suspend (SocialGraphClient, String) -> NetflixResult<SocialOperationResult>,
    store: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
): NetflixResult<SocialOperationResult> = runSocialOperation(playerId, userAgent, send, store)
