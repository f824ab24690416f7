/*
 * Unblocks a player by handing the auth data to the shared social operation runner, along with the
 * unblock network request and the matching local database update.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent

internal suspend fun SocialUiAgentImpl.unblockPlayerOperation(agent: UserAgent, authData: String): NetflixResult<SocialOperationResult> =
    runSocialOperation(
        authData,
        agent,
        ::unblockPlayerRequestLambda,
    SocialDatabaseManager::unblockPlayerLambda)
