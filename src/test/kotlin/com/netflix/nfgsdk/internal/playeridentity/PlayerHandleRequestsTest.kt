/*
 * Drives the set-handle and suggest-handle requests through a GraphQLClient object whose mutate
 * either throws a network exception or parses a given reply body with the mutation's own adapters.
 * Each request runs in runBlocking, reads the branch or error the parse yields and maps it to a
 * status, which the tests compare. Set-handle covers its success branch, three refusal branches
 * and three kinds of failure; suggest-handle covers only failures.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestedHandleRequest
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Player handle: the set and suggest requests read the server's reply branches, parsed by each operation's
 * own adapters from the JSON given here (Robolectric for the SDK's Log).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerHandleRequestsTest {

    /**
     * A null body means no connection: mutate throws ApolloNetworkException instead of parsing
     * anything.
     */
    private fun replying(body: String?) = object : GraphQLClient {
        override suspend fun <M : Mutation.Data> mutate(mutation: Mutation<M>, priority: RequestPriority,
            profileGuid: String?, sendUserTokens: Boolean, requestUuid: String?) =
            if (body == null) throw ApolloNetworkException("offline")
            else mutation.parseResponse(Buffer().writeUtf8(body).jsonReader())
        override suspend fun <Q : Query.Data> query(query: Query<Q>, profileGuid: String?, requestUuid: String?) =
            error("no query here")
    }

    /**
     * Runs the request for a fixed handle to completion on the calling thread.
     */
    private fun setHandle(body: String?) = runBlocking { SetHandleRequest(replying(body), "ana").execute() }

    // The alert is left out: its fragment adapter is one of the first commit's hidden spots.
    private fun refused(typename: String) = """{"data": {"upiSetHandle": {"__typename": "$typename", "alert": null}}}"""

    @Test
    fun setHandleReportsTheSavedHandleOrWhyTheServerRefusedIt() {
        // The success branch carries the saved full handle, which comes back with status Ok.
        val saved = setHandle("""{"data": {"upiSetHandle": {"__typename": "UPISetHandleSuccess",
            "handle": {"__typename": "UPIHandle", "fullHandle": "ana#1234"}}}}""")
        assertEquals(HandleResultStatus.Ok, saved.status)
        assertEquals("ana#1234", saved.handle!!.fullHandle)

        // Each refusal typename maps to its own status; the alert is null in all three.
        assertEquals(HandleResultStatus.ModerationError, setHandle(refused("UPIHandleModerationError")).status)
        assertEquals(HandleResultStatus.ValidationError, setHandle(refused("UPIHandleValidationError")).status)
        assertEquals(HandleResultStatus.UnavailableError, setHandle(refused("UPIHandleUnavailableError")).status)
    }

    @Test
    fun failedCallsMapToNetworkUnavailableOrInternalErrors() {
        // Both failures have null data and differ only in extensions.errorType, which selects the
        // status.
        val unavailable = """{"data": null, "errors": [{"message": "down", "extensions": {"errorType": "UNAVAILABLE"}}]}"""
        val broken = """{"data": null, "errors": [{"message": "bug", "extensions": {"errorType": "INTERNAL"}}]}"""
        // A thrown network exception maps to NetworkError, UNAVAILABLE to ServerUnavailableError
        // and INTERNAL to ServerInternalError.
        assertEquals(HandleResultStatus.NetworkError, setHandle(null).status)
        assertEquals(HandleResultStatus.ServerUnavailableError, setHandle(unavailable).status)
        assertEquals(HandleResultStatus.ServerInternalError, setHandle(broken).status)

        // The suggestion's own reply branches hide their field names (a hidden spot): only its failures are read here.
        fun suggest(body: String?) = runBlocking { SuggestedHandleRequest(replying(body), "r-1").fetch() }
        // The same UNAVAILABLE reply that set-handle reports as the server being unavailable is
        // reported by suggest as no more suggestions.
        assertEquals(PlayerIdentityStatus.NetworkError, suggest(null).status)
        assertEquals(PlayerIdentityStatus.NoMoreSuggestHandlesError, suggest(unavailable).status)
    }
}
