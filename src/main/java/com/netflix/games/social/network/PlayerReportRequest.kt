package com.netflix.games.social.network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.defaultGameIdProvider
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipReportPlayerMutation
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerIdentityServiceStatus

/**
 * Sends the moderation report of one player (NgpFriendshipReportPlayer) for the current player of
 * the running platform: -3 without one, -7 on a network failure, -1 on any other failure or when
 * the server does not confirm it; on success the result holds the reported player's id.
 */
internal object PlayerReportRequest {

    suspend fun send(report: ReportPlayerData): NetflixResult<SocialOperationResult> {
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()?.services()?.getAgent(UserAgent::class.java)
        userAgent?.getCurrentPlayerId()
            ?: return NetflixResult.withError(-3, "Profile ucid not found")
        val input = PlayerIdentityServiceStatus(
            gameId = Optional.presentIfNotNull(defaultGameIdProvider()?.toString()),
            playerUcid = Optional.present(report.id),
            gameHandle = Optional.present(report.handle),
            reason = Optional.presentIfNotNull(report.additionalInfo.takeIf { it.isNotEmpty() }),
            isInappropriateBehavior = Optional.present(report.optionIB),
            isInappropriateGameHandle = Optional.present(report.optionIGH),
        )
        return try {
            val reply = userAgent.graphQLRepository.mutate(NgpFriendshipReportPlayerMutation(input))
                .dataAssertNoErrors.reportPlayer
            if (reply.onGameModerationResponse.isSuccess == true) {
                SystemMetricsLogger.success(report.id)
            } else {
                SystemMetricsLogger.error(-1, "Report not accepted")
            }
        } catch (e: ApolloException) {
            NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, e.localizedMessage)
        }
    }
}
