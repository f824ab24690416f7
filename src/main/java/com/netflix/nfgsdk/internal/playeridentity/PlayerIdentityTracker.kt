package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.games.NetflixResult

/**
 * Receives the player identity requests a gamer profile provider serves: the access token
 * requests (a start and a finish paired by request id) and the profile id outcomes.
 */
interface PlayerIdentityTracker {
    fun onAccessTokenRequestStarted(requestId: String, attributes: Map<String, String>)

    fun onAccessTokenRequestFinished(
        requestId: String,
        attributes: Map<String, String>,
        durationMs: Long,
        result: NetflixResult<String>,
    )

    fun onProfileIdSuccess(attributes: Map<String, String>)

    fun onProfileIdFailure(statusCodeString: String, statusMessage: String, attributes: Map<String, String>)
}
