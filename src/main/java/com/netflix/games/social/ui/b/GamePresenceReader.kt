/*
 * Sends the stored setting value to the server under the "GAME_PRESENCE" key through the agent's
 * GraphQL repository. It then copies that value into the owner's local state.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SettingUpdateOperation
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.type.SettingValue

internal class GamePresenceReader(
    private val stack: SettingValue,
    private val owner: SocialUiAgentImpl
) {
    suspend operator fun invoke(agent: UserAgent): NetflixResult<SocialOperationResult> {
        val result = SettingUpdateOperation(
            agent.graphQLRepository,
            "GAME_PRESENCE",
            stack
        ).execute()

        // The new value is only applied locally once the server accepted it.
        result.data?.let { owner.applySetting(stack) }

        // The result is returned unchanged whether or not data came back, so callers handle
        // failures themselves.
        return result
    }
}
