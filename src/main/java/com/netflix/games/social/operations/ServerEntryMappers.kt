package com.netflix.games.social.operations

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SystemMetricsCollector
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.models.availabilityFor

/**
 * The server's player entries as UI players, in server order. Data takes precedence over an
 * error; a result with neither becomes error code -1.
 */
internal fun NetflixResult<List<SystemMetricsCollector>>.toUiModels(): NetflixResult<List<SocialPlayer>> =
    data?.let { entries -> NetflixResult.withData(entries.map { it.toSocialPlayer() }) }
        ?: error?.let { NetflixResult.withError(it.code, it.message) }
        ?: NetflixResult.withError(-1, "Unknown error")

internal fun SystemMetricsCollector.toSocialPlayer(): SocialPlayer =
    SocialPlayer(
        id = ucid,
        handle = handle,
        avatarUrl = avatarUrl,
        status = availabilityFor(presence),
        socialEvidences = socialEvidences,
        socialRelationship = socialRelationship,
        presenceAppTitle = presenceAppTitle,
        presenceAppId = presenceAppId,
        blockedTimestamp = playerBlockedTimestamp,
    )

/** One server entry as a UI player, with the same precedence as [toUiModels]. */
internal fun NetflixResult<SystemMetricsCollector>.toUiModel(): NetflixResult<SocialPlayer> =
    data?.let { NetflixResult.withData(it.toSocialPlayer()) }
        ?: error?.let { NetflixResult.withError(it.code, it.message) }
        ?: NetflixResult.withError(-1, "Unknown error")

/** The player lookup's result: hands on to [toUiModel]. */
internal fun toPlayerResult(result: NetflixResult<SystemMetricsCollector>): NetflixResult<SocialPlayer> = result.toUiModel()

/** The incoming invites' result: hands on to [toUiModels]. */
internal fun toPlayerListResult(result: NetflixResult<List<SystemMetricsCollector>>): NetflixResult<List<SocialPlayer>> =
    result.toUiModels()
