/*
 * Runs PlayerAuthCodeFetcher against a user agent whose state, user type and GraphQL reply are set
 * for each call, and checks the data or error code that comes back. The client counts its
 * mutations in requests. It either throws a network exception, when the body is null, or parses
 * the given body with the mutation's adapters. Codes passed to storeGuestAuthCode are collected in
 * stored. Both are per test instance, so each test sees only its own calls.
 */
package com.netflix.games.player.access

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.mediaclient.service.standInUserAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Player auth code: PlayerAuthCodeFetcher, as AccessServiceImpl.getAuthorizationCode builds it, over the
 * player's GraphQL client, whose reply is the JSON given here, parsed by the operation's own adapters (as in
 * PlayerHandleRequestsTest).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerAuthCodeTest {

    private val stored = mutableListOf<String>()
    /**
     * Raised before the client throws, so offline attempts are counted too.
     */
    private var requests = 0

    /**
     * A null body stands for being offline: the mutation throws ApolloNetworkException.
     */
    private fun replying(body: String?) = object : GraphQLClient {
        override suspend fun <M : Mutation.Data> mutate(mutation: Mutation<M>, priority: RequestPriority,
            profileGuid: String?, sendUserTokens: Boolean, requestUuid: String?): ApolloResponse<M> {
            requests++
            return if (body == null) throw ApolloNetworkException("offline")
            else mutation.parseResponse(Buffer().writeUtf8(body).jsonReader())
        }
        // The fetcher only mutates, so any query fails the test.
        override suspend fun <Q : Query.Data> query(query: Query<Q>, profileGuid: String?, requestUuid: String?) =
            error("no query here")
    }

    /**
     * storeGuestAuthCode records its first argument and returns null; every other method name
     * yields null.
     */
    private fun player(state: UserAgent.UserState, type: UserType, body: String?) = standInUserAgent(replying(body)) { name, args ->
        when (name) {
            "getUserState" -> state
            "getUserType" -> type
            "storeGuestAuthCode" -> stored.add(args[0] as String).let { null }
            else -> null
        }
    }

    /**
     * Each call builds a new fetcher with ClLoggerImpl, "81000001" and Clock, and a new player.
     */
    private fun fetch(state: UserAgent.UserState, type: UserType, body: String?) =
        runBlocking { PlayerAuthCodeFetcher(ClLoggerImpl(), "81000001", Clock).fetch(player(state, type, body)) }

    /**
     * A success reply carrying the given code, in the shape the mutation's adapters parse.
     */
    private fun code(code: String) = """{"data": {"ngpVendPlayerAuthorizationCode":
        {"__typename": "NGPVendPlayerAuthorizationCodeSuccess", "code": "$code"}}}"""

    @Test
    fun signedInPlayerGetsTheCodeAndOnlyAGuestKeepsIt() {
        assertEquals("AC-1", fetch(UserAgent.UserState.SignedIn, UserType.GUEST, code("AC-1")).data)
        assertEquals("AC-2", fetch(UserAgent.UserState.SignedIn, UserType.MEMBER, code("AC-2")).data)
        // The guest call stored AC-1 and the member call stored nothing.
        assertEquals(listOf("AC-1"), stored)
    }

    @Test
    fun refusalsAndFailuresMapToTheSdkCodes() {
        assertEquals(-3, fetch(UserAgent.UserState.NotSignedIn, UserType.MEMBER, code("AC-3")).error!!.code)
        // The NotSignedIn refusal comes before any mutation.
        assertEquals(0, requests) // nobody signed in: nothing is asked of the backend

        val refused = fetch(UserAgent.UserState.SignedIn, UserType.MEMBER, """{"data": {"ngpVendPlayerAuthorizationCode":
            {"__typename": "NGPVendPlayerAuthorizationCodeError", "description": "not entitled"}}}""")
        // The error typename maps to -1 and carries its description as the message.
        assertEquals(-1, refused.error!!.code)
        assertEquals("not entitled", refused.error!!.message)
        // A network exception maps to -7.
        assertEquals(-7, fetch(UserAgent.UserState.SignedIn, UserType.MEMBER, null).error!!.code)
        val broken = """{"data": null, "errors": [{"message": "bug"}]}"""
        // A reply with null data and a GraphQL error also maps to -1.
        assertEquals(-1, fetch(UserAgent.UserState.SignedIn, UserType.MEMBER, broken).error!!.code)
        // No refusal or failure stores a code.
        assertEquals(emptyList<String>(), stored)
    }
}
