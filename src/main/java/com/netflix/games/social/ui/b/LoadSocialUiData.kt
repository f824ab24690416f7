/*
 * Loads the social UI data for a signature by building a new loader from the agent's context,
 * scope, database and network API on every call.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.data.SocialUiDataLoader
import com.netflix.games.social.ui.models.SocialUiData
import com.netflix.mediaclient.service.user.UserAgent

internal suspend fun SocialUiAgentImpl.loadSocialUiData(
    agent: UserAgent,
    signature: String
): NetflixResult<SocialUiData> {
    return SocialUiDataLoader(
        context,
        coroutineScope,
        db,
        networkApi).load(
        signature
    )
}
