package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/** The profiles client's service: the current profile, and the language the profile now uses. */
typealias ProfileService = ProfileSelector

// Hands on to ProfileSelector.getCurrentProfile.
fun ProfileSelector.set(): NetflixResult<CurrentProfile> = getCurrentProfile()

// Hands on to ProfileSelector.setActiveProfile with the language the server now holds.
fun ProfileSelector.getMetric(language: String) = setActiveProfile(language)
