package com.netflix.games.player.profiles

import com.netflix.games.Callback
import com.netflix.games.NetflixResult

/**
 * The game's profiles API: players' profiles by player id, the current profile, the preferred
 * language of the current profile and profile events. Callbacks are delivered on the main thread.
 */
interface ProfilesApi {
    fun getProfiles(playerIds: List<String>, callback: Callback<Map<String, ProfileResult>>)

    fun getCurrentProfile(): NetflixResult<CurrentProfile>

    fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>)

    fun resetPreferredLanguage(callback: Callback<String>)

    fun registerEventHandler(handler: ProfileEventHandler)

    fun unregisterEventHandler(handler: ProfileEventHandler)
}
