/*
 * Fetches social diffs by building a SocialDiffsRequest from the repository's player account,
 * session id, invalid-session callback and offline flag, plus a CloudSaveProvider DAO and metrics
 * primitive, then executing it.
 */
package com.netflix.games.social.ui.repository

import com.netflix.games.NetflixResult
import com.netflix.games.social.core.SocialDiffsRequest
import com.netflix.games.social.ui.models.SocialDiff
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.core.CloudSaveProvider

/**
 * Each call builds a new request and calls CloudSaveProvider.provide() and collectorPrimitive()
 * again, so no request object carries over between calls.
 */
suspend fun SocialRepository.fetchSocialDiffs(userAgent: UserAgent): NetflixResult<List<SocialDiff>> =
    SocialDiffsRequest(
        playerAccount = playerAccount,
        sessionId = sessionId,
        invalidSessionCallback = invalidSessionCallback,
        isOfflineMode = isOfflineMode,
        diffDAO = CloudSaveProvider.provide(),
        metricsPrimitive = collectorPrimitive()
    ).execute()
