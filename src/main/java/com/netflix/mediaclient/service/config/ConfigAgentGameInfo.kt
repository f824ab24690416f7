/*
 * Fetches the current platform game through a GameInfoFetcher on the agent's GraphQL repository,
 * stores it in the agent's gameInfo and returns it; any thrown failure is logged and gives null.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.gameinfo.GameInfoFetcher
import com.netflix.nfgsdk.internal.graphql.data.NgpCurrentPlatformGameQuery as GameInfoQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ReleaseState

internal suspend fun ConfigAgent.fetchGameInfo(): GameInfoQuery.Game? {
    return try {
        Log.d("nf_config_agent", "Fetching game info.")
        val response = GameInfoFetcher(getGraphQLRepository()).fetch()
        try {
            gameInfo = response?.game()
            // A null game is replaced by the stub only in the two pre-release states; in any other
            // state, or with a null response, gameInfo stays null.
            if (gameInfo == null && (response?.releaseState() == ReleaseState.PRE_RELEASE || response?.releaseState() == ReleaseState.PRE_RELEASE_TESTING)) {
                Log.d("nf_config_agent", "Prerelease game returned no game data, providing stub object")
                gameInfo = GameInfoQuery.Game(0, null, null, true)
            }
            gameInfo
        } catch (e: Throwable) {
            Log.e("nf_config_agent", "Failed to fetch game info.", e)
            null
        }
    } catch (e: Throwable) {
        Log.e("nf_config_agent", "Failed to fetch game info.", e)
        null
    }
}
