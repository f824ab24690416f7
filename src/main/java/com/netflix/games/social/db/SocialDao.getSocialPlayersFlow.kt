package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps each list of player entries to the list of their social players.
 */
fun SocialDao.getSocialPlayersFlow(entriesFlow: Flow<List<SocialPlayerEntry>>): Flow<List<SocialPlayer>> =
    entriesFlow.map { entries -> entries.toSocialPlayers() }
