package com.netflix.games.social.ui.repository

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.b.runSocialOperation
import com.netflix.games.social.ui.manager.SocialUiManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/** The repository helpers' name for the social UI agent that runs the player actions: [SocialUiManager]. */
typealias SocialRepository = SocialUiManager

/** The repository helpers' name for runSocialOperation: [networkRequest], then [localOperation] on success. */
internal suspend fun SocialRepository.doGetPath(
    playerId: String,
    userAgent: UserAgent,
    networkRequest: suspend (GraphQLClient, String) -> NetflixResult<SocialOperationResult>,
    localOperation: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
): NetflixResult<SocialOperationResult> = runSocialOperation(playerId, userAgent, networkRequest, localOperation)
