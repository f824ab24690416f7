/*
 * Builds a DiscoveryDataSource the way a screen gets one, by attaching DiscoveryUiAgentImpl to a
 * user agent whose GraphQL client answers every query with one fixed JSON body. Each test calls
 * the source inside runBlocking and then reads asked to see which query type, arguments and
 * profile guid went out. One asked list serves every source made in a test, so its indexes follow
 * the order of the calls.
 */
package com.netflix.games.discovery.data

import android.os.Looper
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.exception.NoDataException
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.discovery.uiInfra.impl.DiscoveryUiAgentImpl
import com.netflix.graphql.standIn
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.mediaclient.service.standInUserAgent
import com.netflix.mediaclient.service.testClientContext
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModel
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Discovery data: the data source as DiscoveryUiAgentImpl.attach sets it up over the player's GraphQL client.
 * The stand-in backend serves no Pinot pages, so the replies are the JSON given here, parsed by each query's own
 * adapters (as in PlayerHandleRequestsTest); what the data source asks for and hands the screens is checked.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryDataSourceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every query the client receives, paired with its profile guid, in call order. The tests use
     * single() or fixed indexes, so one extra query per call would break them.
     */
    private val asked = mutableListOf<Pair<Query<*>, String?>>()

    /**
     * Each source answers any query with the same body. Parsing goes through query.parseResponse,
     * so a body whose shape does not match the query fails while parsing and not in this client.
     */
    private fun dataSource(body: String): DiscoveryDataSource {
        val client = object : GraphQLClient {
            // No path under test mutates, so a mutation fails the test at once.
            override suspend fun <M : Mutation.Data> mutate(mutation: Mutation<M>, priority: RequestPriority,
                profileGuid: String?, sendUserTokens: Boolean, requestUuid: String?): ApolloResponse<M> = error("no mutation here")
            override suspend fun <Q : Query.Data> query(query: Query<Q>, profileGuid: String?, requestUuid: String?): ApolloResponse<Q> {
                // Recorded before parsing, so a query whose reply fails to parse is still counted.
                asked += query to profileGuid
                return query.parseResponse(Buffer().writeUtf8(body).jsonReader())
            }
        }
        val clientContext = testClientContext(app)
        // The user agent answers only getClientContext, with the test's context; every other
        // method name yields null.
        val player = standInUserAgent(client) { name, _ -> if (name == "getClientContext") clientContext else null }
        // The source is read from the agent's query property after attach has run with this user
        // agent.
        return DiscoveryUiAgentImpl().apply { attach(player) }.query
    }

    @Test
    fun gameDetailsComeBackForTheGameAskedForOrNoDataIsThrown() {
        val game = runBlocking {
            dataSource("""{"data": {"games": [{"__typename": "Game", "unifiedEntityId": "Game:81000001",
                "gameId": 81000001, "title": "Space Cats", "artwork": {"key": "k1", "url": "https://img/icon.webp"}}]}}""")
                .requestGameDetail(81000001, "P1")
        }
        assertEquals("Space Cats", game.onGame.gameSummary.title)
        assertEquals("https://img/icon.webp", game.onGame.gameArtwork.artwork!!.url)
        val (query, profile) = asked.single()
        assertEquals(81000001, (query as PinotGameDetailPageQuery).gameId)
        assertEquals("P1", profile)

        // An empty games list in the reply makes requestGameDetail throw NoDataException instead
        // of returning a value.
        assertThrows(NoDataException::class.java) { runBlocking { dataSource("""{"data": {"games": []}}""").requestGameDetail(5, "P1") } }
    }

    @Test
    fun aGameWithNoAndroidInstallLeavesItsDetailPageFailedInsteadOfCrashing() {
        // This body has no artwork, yet requestGameDetail still returns the game; the failure
        // shows only later, in the view model.
        val game = runBlocking {
            dataSource("""{"data": {"games": [{"__typename": "Game", "unifiedEntityId": "Game:81000001",
                "gameId": 81000001, "title": "Space Cats"}]}}""").requestGameDetail(81000001, "P1")
        }
        // The repo answers fetchGameDetail with that game and every other method name with null.
        val page = GdpViewModel(standIn<DiscoveryRepo> { name, _ -> game.takeIf { name == "fetchGameDetail" } }, 81000001, "s-1", null)
        page.fetchGame()
        // Idling the main looper runs the work fetchGame posted, so the state is final when it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.state.value is Async.Fail)
    }

    @Test
    fun theHomePageFallsBackToTheCurrentProfileAndAMenuPageIsAskedForByPath() {
        // The home page field is null while globalAssets is present; the assets are still handed
        // back.
        val source = dataSource("""{"data": {"pinotGamesSdkHomePage": null,
            "globalAssets": [{"unifiedEntityId": "Game:1", "artwork": {"url": "https://img/1.webp", "key": "k"}}]}}""")
        // Called with null as the first argument; the recorded profile is the "P1" passed here.
        val home = runBlocking { source.requestDiscoveryHome(null, "P1", "US") }!!
        assertEquals("https://img/1.webp", home.globalAssets!!.single().artwork!!.url)
        runBlocking { source.requestMenuPage("/games/kids", "cursor-2", "P2") }

        val (homeQuery, homeProfile) = asked[0]
        assertEquals("P1", homeProfile)
        // The home request sends no options, while the menu page request below carries its path in
        // options and its cursor in rowCursor.
        assertNull((homeQuery as PinotGamesSdkMenuPageNewQuery).options)
        val (pageQuery, pageProfile) = asked[1]
        assertEquals("P2", pageProfile)
        assertEquals("/games/kids", (pageQuery as PinotGamesSdkMenuPageNewQuery).options!!.path)
        assertEquals("cursor-2", pageQuery.rowCursor)
    }
}
