package com.netflix.games.player.profiles

/**
 * Told by [ProfileEventDispatcher] each time a player's profile changes.
 */
fun interface ProfileEventHandler {
    fun onProfileUpdated(profile: Profile)
}
