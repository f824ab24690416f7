package com.netflix.games.messaging.deeplinks.usecase

import com.netflix.games.NetflixResult
import com.netflix.games.ResultHolder
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.deeplinks.data.DeepLinkService
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID

/**
 * Use Case to get the context of a deep link.
 */
internal class GetDeepLinkContextUseCase(
    private val userAgent: UserAgent,
    private val repository: DeepLinkService
) {
    /**
     * Gets context of a deep link.
     *
     * @return The context of a deep link, or an error with code -3 when no player profile is present.
     */
    suspend fun getDeepLinkContext(linkId: String): ResultHolder<DeepLinkContext> {
        // Without a current profile no request is made, and the error result carries no trace id.
        val playerId = userAgent.getCurrentProfileGuid()
        if (playerId != null) {
            // Each call gets its own request id, so repeated calls for the same link can be told
            // apart.
            val requestId = UUID.randomUUID().toString()
            return repository.getDeepLinkContext(playerId, requestId, linkId)
        }
        return ResultHolder(
            NetflixResult.withError<DeepLinkContext>(
                -3,
                "Profile cuid not found. Getting the deep link context requires a player to be present."
            ), null)
    }
}
