package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult

/**
 * Runs one social mutation ([send]) for the older single-player requests (block, unblock, accept,
 * reject, setting update): a network failure gives -7, any other request failure -1.
 */
internal suspend fun sendSocialMutation(
    send: suspend () -> NetflixResult<SocialOperationResult>,
): NetflixResult<SocialOperationResult> = try {
    send()
} catch (e: ApolloException) {
    NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, e.localizedMessage)
}
