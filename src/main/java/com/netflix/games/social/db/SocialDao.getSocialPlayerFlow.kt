package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps each player entry to its social player, or to `null` when there is no entry.
 */
fun SocialDao.getSocialPlayerFlow(entryFlow: Flow<SocialPlayerEntry?>): Flow<SocialPlayer?> =
    entryFlow.map { entry -> entry?.toSocialPlayer() }
