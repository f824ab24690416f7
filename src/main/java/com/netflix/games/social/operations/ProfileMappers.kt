/*
 * Converts network profile results into UI profile results, copying data field by field. Errors
 * pass through with their code and message. A result with neither data nor an error becomes error
 * -1.
 */
package com.netflix.games.social.operations

import com.netflix.games.social.network.NetworkProfile
import com.netflix.games.social.ui.models.ProfileUiModel
import com.netflix.games.social.ui.models.toSocialStateUiModel

internal fun toProfileUiModelResult(result: com.netflix.games.NetflixResult<NetworkProfile>): com.netflix.games.NetflixResult<ProfileUiModel> =
    result.data?.let {
        com.netflix.games.NetflixResult.withData(toProfileUiModel(it))
    } ?: result.error?.let {
        com.netflix.games.NetflixResult.withError(it.code, it.message)
    } ?: com.netflix.games.NetflixResult.withError(-1, "Unknown error")

/**
 * Fields are passed by position, so their order must match the ProfileUiModel constructor. Only
 * the social state is converted.
 */
private fun toProfileUiModel(collector: NetworkProfile): ProfileUiModel =
    ProfileUiModel(
        collector.profile,
        collector.primaryAvatarId,
        collector.backupAvatarId,
        toSocialStateUiModel(collector.socialState),
        collector.platformVisibilityState,
        collector.firstTimeGamer,
        collector.presence,
        collector.lastActivity,
        collector.updatedTimestamp,
    )

/**
 * Incomplete entries are dropped rather than failing the result. For example, five profiles with
 * one missing a backup avatar yield four, and a fully filtered list still succeeds as empty.
 */
internal fun toProfileUiModelListResult(result: com.netflix.games.NetflixResult<List<NetworkProfile>>): com.netflix.games.NetflixResult<List<ProfileUiModel>> =
    result.data?.let { it ->
        // Profiles without both avatars are left out
        val profileUiModels = it
            .filter { it.primaryAvatarId != null && it.backupAvatarId != null }
            .map { toProfileUiModel(it) }
        com.netflix.games.NetflixResult.withData(data = profileUiModels)
    } ?: result.error?.let {
        com.netflix.games.NetflixResult.withError(it.code, it.message)
    } ?: com.netflix.games.NetflixResult.withError(-1, "Unknown error")
