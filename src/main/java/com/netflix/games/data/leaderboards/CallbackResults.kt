package com.netflix.games.data.leaderboards

import com.netflix.games.Callback
import com.netflix.games.NetflixResult

/**
 * Hands a result typed `NetflixResult<out T>` (as LeaderboardsClient casts them) on to
 * [Callback.onResult]; NetflixResult only ever gives its T out.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Callback<T>.onResult(result: NetflixResult<out T>) = onResult(result as NetflixResult<T>)
