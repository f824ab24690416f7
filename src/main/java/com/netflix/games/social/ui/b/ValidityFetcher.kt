package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.loader.SocialListLoader
import com.netflix.games.social.ui.models.SocialListItem
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.state.CloudSaveState

internal class ValidityFetcher(private val owner: SocialUiAgentImpl) {

    // The user agent is part of the call signature but is not needed to build the list.
    suspend operator fun invoke(agent: UserAgent): NetflixResult<List<SocialListItem>> {
        // CloudSaveState is read on every call, so each list reflects the current cloud-save
        // state. Nothing is cached between calls.
        val context = SocialListLoader(
            owner.socialRepository,
            owner.databaseManager,
            owner.gameInfo,
            owner.profileInfo,
            CloudSaveState.instance.currentValue(),
            owner.listSettings
        )
        return context.load()
    }
}
