package com.netflix.games.messaging.deeplinks.usecase

import com.netflix.games.NetflixResult
import com.netflix.games.ResultHolder
import com.netflix.games.messaging.deeplinks.data.DeepLinkService
import com.netflix.mediaclient.service.user.UserAgent
import java.net.URL
import java.util.UUID

/**
 * Use Case to create a deep link.
 */
internal class CreateDeepLinkUseCase(
    private val userAgent: UserAgent,
    private val repository: DeepLinkService,

    ) {
    /**
     * Creates a deep link.
     *
     * @param data Data sent along with the link generation request.
     * @return A deep link, or an error with code -3 when no player profile is present.
     */
    suspend fun createDeepLink(data: String?): ResultHolder<URL> {
        // Without a current profile nothing is sent, and the -3 error carries no trace id.
        val playerId = userAgent.getCurrentProfileGuid()
        if (playerId != null) {
            // Each call gets a fresh request id, even when the data is identical.
            val requestId = UUID.randomUUID().toString()
            return repository.createDeepLink(playerId, requestId, data)
        }
        return ResultHolder(
            NetflixResult.withError<URL>(
                -3,
                "Profile cuid not found. Generating a deep link requires a player to be present."
          ), null)
    }
}
