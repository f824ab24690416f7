package com.netflix.games.social.ui.b

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.manager.SocialUiManager
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends one action about player [playerId] through [userAgent]'s GraphQL client ([send]); on
 * success applies [store] to that player's entry in the social database (when one is stored).
 * Without a current player -3; a network failure gives -7, any other request failure -1.
 */
internal suspend fun SocialUiManager.runSocialOperation(
    playerId: String,
    userAgent: UserAgent,
    send: suspend (GraphQLClient, String) -> NetflixResult<SocialOperationResult>,
    store: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
): NetflixResult<SocialOperationResult> {
    val profileUcid = userAgent.getCurrentPlayerId()
        ?: return NetflixResult.withError(-3, "Profile ucid not found")
    val result = try {
        send(userAgent.graphQLRepository, playerId)
    } catch (e: ApolloException) {
        NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, e.localizedMessage)
    }
    if (result.data != null) {
        val db = getDatabase()
        withContext(Dispatchers.IO) { db.getSocialPlayerEntry(profileUcid, playerId)?.let { store(db, it) } }
        Log.d("nf_socialUiAgentImpl", "social operation on $playerId done")
    }
    return result
}

/** The player helpers' name for [runSocialOperation]. */
internal suspend fun SocialUiManager.runPlayerOperation(
    playerId: String,
    userAgent: UserAgent,
    send: suspend (GraphQLClient, String) -> NetflixResult<SocialOperationResult>,
    store: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
): NetflixResult<SocialOperationResult> = runSocialOperation(playerId, userAgent, send, store)

/** The invite helpers' name for [runSocialOperation]. */
internal suspend fun SocialUiManager.performOperation(
    playerId: String,
    userAgent: UserAgent,
    send: suspend (GraphQLClient, String) -> NetflixResult<SocialOperationResult>,
    store: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
): NetflixResult<SocialOperationResult> = runSocialOperation(playerId, userAgent, send, store)
