/*
 * Turns player identity, profile, preferred-language and access-token outcomes into client-log
 * events and passes each one straight to logger.logEvent. Each method builds exactly one event,
 * and the methods share no state besides the injected logger, so no call order is enforced. The
 * language and token methods come in start, cached and End groups. The End variants take a
 * NetflixResult and a duration, and ErrorMetrics derives their error fields from the result.
 * reportPlayerIdentities is where the real mapping happens: it reduces a result map to one status
 * per player plus one service-wide status.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesRequest
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesResponse
import com.netflix.cl.model.event.discrete.game.PreferredLanguageReset
import com.netflix.cl.model.event.discrete.game.PreferredLanguageResetCached
import com.netflix.cl.model.event.discrete.game.PreferredLanguageResetEnd
import com.netflix.cl.model.event.discrete.game.PreferredLanguageSet
import com.netflix.cl.model.event.discrete.game.PreferredLanguageSetCached
import com.netflix.cl.model.event.discrete.game.PreferredLanguageSetEnd
import com.netflix.cl.model.event.discrete.game.mobile.CurrentProfileGetError
import com.netflix.cl.model.event.discrete.game.mobile.GamerProfileIdAccess
import com.netflix.cl.model.event.discrete.game.mobile.LegacyNetflixAccessTokenGet
import com.netflix.cl.model.event.discrete.game.mobile.LegacyNetflixAccessTokenGetEnd
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.PlayerIdentity
import com.netflix.cl.model.game.PlayerIdentityResult
import com.netflix.cl.model.game.PlayerIdentityServiceStatus
import com.netflix.cl.model.game.PlayerStatus
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.cloudsave.metrics.ErrorMetrics

/**
 * Builds one client-log event per call and hands it to logger.logEvent. Every event is tagged
 * with the game SDK type from NetflixPlatformProvider.
 */
internal class PlayerIdentityMetrics(
    private val logger: ClLogger
) {
    fun reportProfileIdAccess(requestId: String?) {
        // requestId is passed through unchanged, so a null id produces an event with no request
        // correlation.
        val event = GamerProfileIdAccess(null, requestId, NetflixPlatformProvider.getGameSdkType(), null)
        logger.logEvent(event)
    }

    fun reportProfileError(playerId: String, requestId: String?, error: Error) {
        // The error is recorded twice: as its symbolic name from ErrorCodes.getErrorString, and as
        // the numeric code in text form.
        val errorDetails = ErrorDetails(ErrorCodes.getErrorString(error.code), error.code.toString(), false, null, null)
        val event = CurrentProfileGetError(
            1L,
            null,
            null,
            ErrorType.profile,
            playerId,
            errorDetails,
            requestId,
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
        logger.logEvent(event)
    }

    fun reportPlayerIdentitiesRequest(playerIds: List<String>, requestId: String?) {
        // The list is copied into an array because the event constructor takes one; an empty list
        // logs an event with an empty array.
        val event = GetPlayerIdentitiesRequest(
            playerIds.toTypedArray(),
            requestId,
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
        logger.logEvent(event)
    }

    fun reportPlayerIdentities(result: NetflixResult<Map<String, ProfileResult>>, requestId: String?) {
        val data = result.data
        // Only the map values are used and the keys are dropped. The identity comes from the
        // profile when present, otherwise it is null. For example, an entry with no profile and
        // error -2002 becomes PlayerIdentityResult(null, notFound). Any other error code, or no
        // error, maps to ok. If data is null, the array is empty and the event is still logged.
        val results = data?.values?.map {
            PlayerIdentityResult(
                it.profile?.let { profile -> PlayerIdentity(profile.playerId) },
                // per-player error codes: -2003 unavailable, -2002 not found
                when (it.error?.code) {
                    -2003 -> PlayerStatus.unavailable
                    -2002 -> PlayerStatus.notFound
                    else -> PlayerStatus.ok
                }
            )
        }?.toTypedArray() ?: emptyArray()

        // This maps the call-level error independently of the per-player results. For example,
        // code -5 is not listed, so it lands in else and becomes errorUnknown. A null error
        // becomes ok.
        val status = when (result.error?.code) {
            -7 -> PlayerIdentityServiceStatus.errorNetwork
            -1 -> PlayerIdentityServiceStatus.errorUnknown
            -2 -> PlayerIdentityServiceStatus.errorPlatformNotInitialized
            -2001 -> PlayerIdentityServiceStatus.errorLimitExceeded
            else -> if (result.error == null) PlayerIdentityServiceStatus.ok else PlayerIdentityServiceStatus.errorUnknown
        }

        // A failed call with null data still logs a response, for example errorNetwork with an
        // empty results array.
        val event = GetPlayerIdentitiesResponse(
            status,
            results,
            requestId,
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
        logger.logEvent(event)
    }

    fun reportIdentityError(errorCode: String, errorMessage: String?, requestId: String?) {
        // The ErrorDetails arguments go message first and code second, the same order as in
        // reportProfileError. Swapping the two parameters here would silently mislabel the fields.
        val event = ErrorOccurred(
            null,
            ErrorType.identity,
            null,
            ErrorDetails(errorMessage, errorCode, false, null, null),
            requestId,
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
        logger.logEvent(event)
    }

    /**
     * Preferred language methods
     */

    fun reportLanguageSet(playerId: String, language: String, source: String?) {
        logger.logEvent(
            PreferredLanguageSet(
                playerId,
                language,
                source,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    fun reportLanguageSetCached(playerId: String, language: String, source: String?) {
        logger.logEvent(
            PreferredLanguageSetCached(
                playerId,
                language,
                source,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    fun reportLanguageSetEnd(
        playerId: String,
        language: String,
        source: String?,
        presentedValue: Boolean,
        result: NetflixResult<String>,
        durationMs: Long
    ) {
        // The success or failure of result is carried only through the two ErrorMetrics fields.
        // Those fields receive null when the call succeeded.
        logger.logEvent(
            PreferredLanguageSetEnd(
                playerId,
                null,
                presentedValue,
                1L,
                ErrorMetrics.toErrorDetails(result.error),
                ErrorMetrics.toErrorType(result.error),
                durationMs,
                language,
                source,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    fun reportLanguageReset(playerId: String, source: String?) {
        logger.logEvent(
            PreferredLanguageReset(
                playerId,
                source,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    fun reportLanguageResetCached(playerId: String, source: String?) {
        logger.logEvent(
            PreferredLanguageResetCached(
                playerId,
                source,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /**
     * Here durationMs comes before result, which is the reverse of reportLanguageSetEnd. Named
     * arguments at call sites avoid mixing them up.
     */
    fun reportLanguageResetEnd(
        playerId: String,
        source: String?,
        presentedValue: Boolean,
        durationMs: Long,
        result: NetflixResult<String>
    ) {
        // Unlike PreferredLanguageSetEnd, this event takes playerId after durationMs and has no
        // separate null slot before presentedValue.
        logger.logEvent(
            PreferredLanguageResetEnd(
                null,
                presentedValue,
                1L,
                ErrorMetrics.toErrorDetails(result.error),
                ErrorMetrics.toErrorType(result.error),
                durationMs,
                playerId,
                source,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /**
     * Access token methods
     */

    fun reportAccessTokenGet(playerId: String, source: String?) {
        logger.logEvent(LegacyNetflixAccessTokenGet(playerId, source, NetflixPlatformProvider.getGameSdkType(), null))
    }

    fun reportLegacyTokenGetEnd(playerId: String, source: String?, durationMs: Long, result: NetflixResult<String>) {
        // presentedValue is fixed to true here, whereas the language End methods take it from the
        // caller.
        logger.logEvent(
            LegacyNetflixAccessTokenGetEnd(
                null,
                true,
                1L,
                ErrorMetrics.toErrorDetails(result.error),
                ErrorMetrics.toErrorType(result.error),
                durationMs,
                playerId,
                source,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }
}
