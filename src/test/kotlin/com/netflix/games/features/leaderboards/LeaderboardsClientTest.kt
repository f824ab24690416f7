package com.netflix.games.features.leaderboards

import com.netflix.games.backend.ProgressionState
import com.netflix.games.backend.StandInBackend
import com.netflix.games.logging.SdkLogger
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.graphql.callbackResult
import com.netflix.graphql.signedInGraphQLClient
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.standInUserAgent
import com.netflix.mediaclient.service.testClientContext
import com.netflix.nfgsdk.internal.storage.cipher.NativeLibraryLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Leaderboards as the game gets them: the LeaderboardsClient that LeaderboardsClientFactory builds over
 * LeaderboardApiBackend and LeaderboardImpl, to the stand-in backend. LeaderboardImpl takes its user agent from the
 * platform's init listener; the platform's own start stops at the ESN's hidden key-provider lookup, so the platform
 * here holds a user agent that hands out the SDK's GraphQL stack signed in (signedInGraphQLClient), and
 * tells its listeners it is up (checkInitCompleted, as its agents' completions do).
 */
@RunWith(RobolectricTestRunner::class)
class LeaderboardsClientTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun topEntriesAreAPageOrderedByScoreWithThePlayersEntryAndTheInfoAndAnUnknownBoardGivesItsCode() {
        NativeLibraryLoader.loaded = true
        StandInBackend.start().pointSdkAtIt().use { backend ->
            val account = backend.state().addAccount("ana@example.com", "secret")
            val ana = account.addProfile("Ana")
            val ben = account.addProfile("Ben").handle("benny#0001")
            val cleo = account.addProfile("Cleo")
            backend.state().progression().addStat("score", ProgressionState.Aggregation.MAX)
            backend.state().progression().addLeaderboard("weekly", "score")
                .submitted(cleo, "score", 10).submitted(ben, "score", 50).submitted(ana, "score", 30)
            val client = signedInGraphQLClient(app)
            val userAgent = standInUserAgent(client, ana.guid())
            val platform = NetflixPlatformImpl(testClientContext(app), listOf(userAgent), emptyList())
            val leaderboards = LeaderboardsClientFactory.create(platform, SdkLogger())
            platform.checkInitCompleted()

            fun top(board: String) =
                callbackResult<LeaderboardPage> { leaderboards.getTopLeaderboardEntries(board, 10, LeaderboardOption.CURRENT, it) }
            val page = top("weekly").data!!
            assertEquals(listOf(50L, 30L, 10L), page.entries.map { it.score })
            assertEquals(listOf(1, 2, 3), page.entries.map { it.rank })
            assertEquals(listOf(ben.guid(), ana.guid(), cleo.guid()), page.entries.map { it.player.playerId })
            assertEquals("benny#0001", page.entries.first().player.handle)
            val mine = callbackResult<LeaderboardEntry> { leaderboards.getPlayerLeaderboardEntry("weekly", LeaderboardOption.CURRENT, it) }
            assertEquals(2, mine.data!!.rank)
            val info = callbackResult<LeaderboardInfo> { leaderboards.getLeaderboardInfo("weekly", LeaderboardOption.CURRENT, it) }
            assertEquals(3, info.data!!.entryCount)

            val unknown = top("monthly")
            assertEquals(null, unknown.data)
            assertEquals(-4001, unknown.error!!.code)
        }
    }
}
