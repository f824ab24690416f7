package com.netflix.games.social.telemetry

import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.db.SocialPlayerEntry

/**
 * The start and end of each social API call the game makes, tied together by a correlation id;
 * each end carries the elapsed time in milliseconds (0 when a check stopped the call early) and
 * its result or error.
 */
interface SocialTelemetry {
    fun onReportPlayerStart(profileId: String, correlationId: String)

    fun onReportPlayerEnd(elapsedMs: Long, correlationId: String, message: String? = null, error: Error? = null)

    fun onBlockPlayerStart(profileId: String, correlationId: String)

    fun onBlockPlayerEnd(elapsedMs: Long, correlationId: String, message: String? = null, error: Error? = null)

    fun onShowSocialPlayerStart(profileId: String, correlationId: String)

    fun onShowSocialPlayerEnd(elapsedMs: Long, correlationId: String, message: String? = null, error: Error? = null)

    fun onPresenceStart(profileIds: List<String>, correlationId: String)

    fun onPresenceEnd(result: NetflixResult<Map<String, PresenceInfoResult>>, elapsedMs: Long, correlationId: String)

    fun onSocialOperationStart(profileId: String, correlationId: String)

    fun onSocialOperationEnd(profileId: String, result: NetflixResult<String>, elapsedMs: Long, correlationId: String)

    fun onSocialProfilesStart(correlationId: String)

    fun onSocialProfilesEnd(result: NetflixResult<List<Profile>>, elapsedMs: Long, correlationId: String)

    fun onBlockedProfilesStart(correlationId: String)

    fun onBlockedProfilesEnd(result: NetflixResult<List<Profile>>, elapsedMs: Long, correlationId: String)

    /** The current player's stored social entries, read after a call. */
    fun onEntriesSynced(profileUcid: String, entries: List<SocialPlayerEntry>)
}
