package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.NgpCurrentPlatformGameQuery
import com.netflix.nfgsdk.internal.graphql.data.type.GameReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

/*
 * ConfigAgent reads the current game (NgpCurrentPlatformGameQuery) and the player config under
 * older names; each hands on to the in-build member named beside it.
 */

// getAvailabilityStatus / releaseState are the game's release status.
internal fun NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame.getAvailabilityStatus(): GameReleaseStatus? =
    ngpReleaseStatus
internal fun NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame.releaseState(): GameReleaseStatus? = ngpReleaseStatus

// getTrial is the game's signup config, getStatus its trial status.
internal fun NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame.getTrial(): NgpCurrentPlatformGameQuery.NgpSignupConfig? =
    ngpSignupConfig
internal fun NgpCurrentPlatformGameQuery.NgpSignupConfig.getStatus(): NGP_GameTrialStatus? = gameTrialStatus

// getGameDetails / game are the game's details.
internal fun NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame.getGameDetails(): NgpCurrentPlatformGameQuery.Game? = game
internal fun NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame.game(): NgpCurrentPlatformGameQuery.Game? = game

// fetchPlayerConfig is PlayerConfigCache.loadConfig for the profile's GUID.
internal suspend fun PlayerConfigCache.fetchPlayerConfig(profileGuid: String, params: Map<String, String>): String? =
    loadConfig(profileGuid, params)

// getGraphQLRepository is the agent's GraphQL client.
internal fun ConfigAgent.getGraphQLRepository() = graphQLRepository
