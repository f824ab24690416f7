/*
 * Returns a profile ID and access token fixed at construction, gated by SDK config flags, and
 * reports each request to the player identity tracker with the current metric attributes.
 * fetchAccessToken brackets its work with start and finish events that share a random request ID,
 * plus an elapsed time from the clock. fetchProfileId reports one success or failure event per
 * call. In both methods a disabled flag is checked before the stored value, and a null value
 * yields an error result instead of data.
 */
package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult
import com.netflix.games.internal.SystemTimeSource
import com.netflix.games.internal.TimeSource
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.metrics.MetricsContext
import com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityTracker
import java.util.UUID

/**
 * Serves the legacy gamer profile ID and access token supplied at construction,
 * reporting each request to the player identity tracker.
 */
internal class LegacyGamerProfileProvider(
    private val profileId: String?,
    private val accessToken: String?,
    private val tracker: PlayerIdentityTracker,
    private val metrics: MetricsContext,
    private val config: SdkConfigAgent,
    private val clock: TimeSource = SystemTimeSource(),
) : GamerProfileProvider {
    override fun fetchAccessToken(): NetflixResult<String> {
        // A fresh ID per call links this request's start and finish events in the tracker.
        val requestId = UUID.randomUUID().toString()
        val startedAtMs = clock.now()
        tracker.onAccessTokenRequestStarted(requestId, metrics.attributes())
        val result = when {
            // This check comes first, so a disabled flag returns the -9 error even when a token
            // was supplied.
            !config.isLegacyGamerAccessTokenEnabled() -> NetflixResult.withError(
                -9,
                "Legacy gamer access token is not configured for this game",
            )
            accessToken == null -> NetflixResult.withError(
                -1,
                "Gamer access token is not available",
            )
            else -> NetflixResult.withData(accessToken)
        }
        // Sent for every outcome, errors included; for example, starting at 1000 and ending at
        // 1004 reports 4.
        tracker.onAccessTokenRequestFinished(requestId, metrics.attributes(), clock.now() - startedAtMs, result)
        return result
    }

    override fun fetchProfileId(): NetflixResult<String> {
        // When the flag is off, profileId is never examined, and the failure reported is
        // LEGACY_GAMER_PROFILE_ID_NOT_SUPPORTED.
        if (!config.isLegacyGamerProfileIdEnabled()) {
            tracker.onProfileIdFailure(
                statusCodeString = StatusCode.LEGACY_GAMER_PROFILE_ID_NOT_SUPPORTED.getValue().toString(),
                statusMessage = StatusCode.LEGACY_GAMER_PROFILE_ID_NOT_SUPPORTED.toString(),
                attributes = metrics.attributes()
            )
            return NetflixResult.withError(
                -9,
                "Legacy gamer profile ID is not configured for this game",
            )
        }

        // A null ID is reported as GAMER_PROFILE_ID_CREATION_FAILURE and returns the -1 error.
        return if (profileId != null) {
            tracker.onProfileIdSuccess(metrics.attributes())
            NetflixResult.withData(profileId)
        } else {
            tracker.onProfileIdFailure(
                statusCodeString = StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE.getValue().toString(),
                statusMessage = StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE.toString(),
                attributes = metrics.attributes()
            )
            NetflixResult.withError(
                -1,
                "Gamer profile ID is not available",
            )
        }
    }
}
