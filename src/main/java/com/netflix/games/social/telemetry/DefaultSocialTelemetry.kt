/*
 * Each public callback pairs a fixed API name with the private start or end. start posts an
 * ApiStartMobile event and a debug line, while end writes only a debug line. Nothing is stored
 * between the two calls; the correlation id that both lines print is what ties a start to its end
 * in the log. Elapsed time always comes from the caller.
 */
package com.netflix.games.social.telemetry

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ApiStartMobile
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.internal.Clock
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Logs each social API call's start to client logging as an ApiStartMobile event (with the game's
 * id and SDK type) and writes the start and end, with correlation id, elapsed time and outcome,
 * to the SDK log.
 */
class DefaultSocialTelemetry : SocialTelemetry {
    override fun onReportPlayerStart(profileId: String, correlationId: String) =
        start("showReportPlayerModal", correlationId, profileId)

    override fun onReportPlayerEnd(elapsedMs: Long, correlationId: String, message: String?, error: Error?) =
        end("showReportPlayerModal", correlationId, elapsedMs, error, message)

    override fun onBlockPlayerStart(profileId: String, correlationId: String) =
        start("showBlockPlayerModal", correlationId, profileId)

    override fun onBlockPlayerEnd(elapsedMs: Long, correlationId: String, message: String?, error: Error?) =
        end("showBlockPlayerModal", correlationId, elapsedMs, error, message)

    override fun onShowSocialPlayerStart(profileId: String, correlationId: String) =
        start("showSocialModal", correlationId, profileId)

    override fun onShowSocialPlayerEnd(elapsedMs: Long, correlationId: String, message: String?, error: Error?) =
        end("showSocialModal", correlationId, elapsedMs, error, message)

    /**
     * The subject is only the count of requested ids; for example, three ids log "3 players".
     */
    override fun onPresenceStart(profileIds: List<String>, correlationId: String) =
        start("getPresenceInfo", correlationId, "${profileIds.size} players")

    /**
     * A result without data logs "0 players".
     */
    override fun onPresenceEnd(
        result: NetflixResult<Map<String, PresenceInfoResult>>,
        elapsedMs: Long,
        correlationId: String
    ) = end("getPresenceInfo", correlationId, elapsedMs, result.error, "${result.data?.size ?: 0} players")

    /**
     * Every social operation is logged under the name removeFriend. The end line's detail is the
     * result's data string, and profileId is not written.
     */
    override fun onSocialOperationStart(profileId: String, correlationId: String) =
        start("removeFriend", correlationId, profileId)

    override fun onSocialOperationEnd(
        profileId: String,
        result: NetflixResult<String>,
        elapsedMs: Long,
        correlationId: String
    ) = end("removeFriend", correlationId, elapsedMs, result.error, result.data)

    override fun onSocialProfilesStart(correlationId: String) = start("getFriends", correlationId, null)

    override fun onSocialProfilesEnd(result: NetflixResult<List<Profile>>, elapsedMs: Long, correlationId: String) =
        end("getFriends", correlationId, elapsedMs, result.error, "${result.data?.size ?: 0} profiles")

    override fun onBlockedProfilesStart(correlationId: String) = start("getBlocks", correlationId, null)

    override fun onBlockedProfilesEnd(result: NetflixResult<List<Profile>>, elapsedMs: Long, correlationId: String) =
        end("getBlocks", correlationId, elapsedMs, result.error, "${result.data?.size ?: 0} profiles")

    /**
     * Logs only the number of stored entries, not their contents.
     */
    override fun onEntriesSynced(profileUcid: String, entries: List<SocialPlayerEntry>) {
        Log.d(TAG, "stored social entries of $profileUcid: ${entries.size}")
    }

    /**
     * When no platform is available, the event's game identifier is null. The event time is read
     * from Clock at the moment of logging.
     */
    private fun start(apiName: String, correlationId: String, subject: String?) {
        Logger.logEvent(
            ApiStartMobile(
                apiName,
                NetflixPlatformProvider.getNetflixPlatform()?.identifier(),
                NetflixPlatformProvider.getGameSdkType(),
                Clock.currentTimeMillis(),
            )
        )
        // A null subject appends nothing after the correlation id.
        Log.d(TAG, "$apiName start [$correlationId] ${subject.orEmpty()}")
    }

    private fun end(apiName: String, correlationId: String, elapsedMs: Long, error: Error?, detail: String?) {
        // Success lines carry the detail. Error lines carry the code and message and drop the
        // detail.
        if (error == null) {
            Log.d(TAG, "$apiName end [$correlationId] ok in $elapsedMs ms ${detail.orEmpty()}")
        } else {
            Log.d(TAG, "$apiName end [$correlationId] error ${error.code} ${error.message.orEmpty()} in $elapsedMs ms")
        }
    }

    private companion object {
        const val TAG = "nf_socialTelemetry"
    }
}
