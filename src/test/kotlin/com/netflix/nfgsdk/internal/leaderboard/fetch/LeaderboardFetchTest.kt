/*
 * Runs the leaderboard fetchers against a GraphQLClient object whose query parses a canned board
 * JSON with the real query's adapters and records each query's name. Each fetcher gets that client
 * through the UserAgent that standInUserAgent builds around it and issues a query. It turns the
 * parsed union into a result code plus either a page of entries or a player entry. The entries
 * helper places the board JSON under whichever field a query reads, so one body shape serves the
 * top, forward and backward queries.
 */
package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.netflix.games.data.leaderboards.LeaderboardResultCode
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.mediaclient.service.standInUserAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.leaderboard.fetcher.CurrentPlayerEntryFetcher
import com.netflix.nfgsdk.internal.leaderboard.requests.LeaderboardPageFetcher
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Leaderboards: pages built from the board's reply and the cursor's direction, and the player's entry. Each
 * reply is parsed by the query's own adapters from the JSON given here, as in PlayerHandleRequestsTest; the user agent
 * is a stand-in handing out that client.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderboardFetchTest {

    /**
     * Names of the queries issued, in order, shared by every client this instance's agent helper
     * creates; the direction test reads it.
     */
    private val asked = mutableListOf<String>()

    private fun agent(board: String): UserAgent {
        val client = object : GraphQLClient {
            // These fetchers are not expected to send mutations, so any mutation call fails the
            // test.
            override suspend fun <M : Mutation.Data> mutate(mutation: Mutation<M>, priority: RequestPriority,
                profileGuid: String?, sendUserTokens: Boolean, requestUuid: String?) = error("no mutation here")
            override suspend fun <Q : Query.Data> query(query: Query<Q>, profileGuid: String?, requestUuid: String?) =
                query.parseResponse(Buffer().writeUtf8("""{"data": {"ngpLeaderboard": $board}}""").jsonReader())
                    .also { asked += query.name() }
        }
        return standInUserAgent(client)
    }

    /**
     * One connection with start cursor c1, end cursor c2 and a single entry at position 1, rank 2,
     * stat 50, placed under the given field name.
     */
    private fun entries(field: String) = """{"__typename": "NGPLeaderboard", "name": "b", "$field": {
        "__typename": "NGPLeaderboard_EntriesConnection",
        "pageInfo": {"__typename": "PageInfo", "hasNextPage": true, "hasPreviousPage": false, "startCursor": "c1", "endCursor": "c2"},
        "edges": [{"node": {"__typename": "NGPLeaderboard_Entry", "position": 1, "rank": 2, "statValueAsInt": 50,
          "player": {"__typename": "NGPPlayer", "id": "p1", "publicIdentity": null}}}]}}"""

    @Test
    fun topPageCarriesCursorsAndEntriesAndUnknownBoardIsReported() {
        // The page's startCursor and endCursor come straight from the reply's pageInfo.
        val page = runBlocking { CurrentTopFetch("r", "b", 10, agent(entries("topEntries"))).fetch() }
        assertEquals(LeaderboardResultCode.OK, page.status)
        assertEquals("c1", page.page!!.startCursor)
        assertEquals("c2", page.page!!.endCursor)
        // statValueAsInt 50 arrives as the entry's score, a Long, hence 50L in the expected
        // triple.
        assertEquals(listOf(Triple(1, 2, 50L)), page.page!!.leaderboardEntries.map { Triple(it.position, it.rank, it.score) })

        val unknown = runBlocking { CurrentTopFetch("r", "x", 10,
            agent("""{"__typename": "NGPLeaderboard_NotFoundError"}""")).fetch() }
        assertEquals(LeaderboardResultCode.ERROR_UNKNOWN_LEADERBOARD, unknown.status)
        assertNull(unknown.page)
    }

    @Test
    fun moreEntriesReadForwardAfterTheCursorAndBackwardOtherwise() {
        val more = entries("moreEntries")
        runBlocking {
            // AFTER with cursor c2 sends the forward query; the reply's own cursors are passed
            // through, so startCursor is still c1.
            assertEquals("c1", LeaderboardPageFetcher("r", "b", "c2", 5, FetchDirection.AFTER, agent(more)).fetch().page!!.startCursor)
            LeaderboardPageFetcher("r", "b", "c1", 5, FetchDirection.BEFORE, agent(more)).fetch()
        }
        // There is one query per fetch, in call order: the AFTER fetch sent the forward query and
        // the BEFORE fetch the backward one.
        assertEquals(listOf("LeaderboardMoreEntriesForward", "LeaderboardMoreEntriesBackward"), asked)
    }

    @Test
    fun aPlayerWithoutAnEntryIsToldApartFromAnUnknownBoard() {
        val none = runBlocking { CurrentPlayerEntryFetcher("r", "b", agent("""{"__typename": "NGPLeaderboard", "name": "b",
            "currentPlayerEntry": {"__typename": "NGPLeaderboard_EntryNotFoundError"}}""")).fetch() }
        assertEquals(LeaderboardResultCode.ERROR_ENTRY_NOT_FOUND, none.status)
        val unknown = runBlocking { CurrentPlayerEntryFetcher("r", "x",
            agent("""{"__typename": "NGPLeaderboard_NotFoundError"}""")).fetch() }
        assertEquals(LeaderboardResultCode.ERROR_UNKNOWN_LEADERBOARD, unknown.status)
    }
}
