package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.player.profiles.Profile

/**
 * The entry's player from its id and its handle; a player without a public handle gets an empty
 * one.
 */
internal fun Profile(playerId: String, handle: String?): Profile = Profile(playerId, handle.orEmpty())
