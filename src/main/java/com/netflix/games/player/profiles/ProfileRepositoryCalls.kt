package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

// The names the profiles client calls ProfileRepository's members by; each hands on to one.

suspend fun ProfileRepository.putMetric(playerIds: Set<PlayerId>): NetflixResult<Map<String, ProfileResult>> =
    updateProfiles(playerIds)

suspend fun ProfileRepository.putMetric(preferredLanguage: String): NetflixResult<String> =
    setProfileName(preferredLanguage)

suspend fun ProfileRepository.diff(): NetflixResult<String> = getActiveProfileId()

fun ProfileRepository.getMetric(handler: ProfileEventHandler) = addProfileListener(handler)

fun ProfileRepository.putMetric(handler: ProfileEventHandler) = removeProfileListener(handler)

// Hands on to PlayerId.create.
fun PlayerId.Companion.set(value: String) = create(value)
