package com.netflix.games.features.leaderboards

import android.os.Looper
import com.apollographql.apollo.api.Optional
import com.netflix.android.volley.toolbox.NoCache
import com.netflix.games.NetflixResult
import com.netflix.games.backend.ProgressionState
import com.netflix.games.backend.StandInBackend
import com.netflix.games.logging.SdkLogger
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.graphql.GraphQLClientFactory
import com.netflix.mediaclient.net.DefaultConnectionFactory
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.deviceauth.ApiEndpointRegistry
import com.netflix.mediaclient.service.msl.volley.MSLSimpleUrlStack
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.mediaclient.service.network.NetflixNetwork
import com.netflix.mediaclient.service.testClientContext
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.msl.msg.MessageHeader
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.type.LoginCredentials
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.netflix.nfgsdk.internal.storage.cipher.NativeLibraryLoader
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Leaderboards (job 15) as the game gets them: the LeaderboardsClient that LeaderboardsClientFactory builds over
 * LeaderboardApiBackend and LeaderboardImpl, to the stand-in backend. LeaderboardImpl takes its user agent from the
 * platform's init listener; the platform's own start stops at the ESN's hidden key-provider lookup, so the platform
 * here holds a user agent that hands out the SDK's GraphQL stack signed in as BackendOperationsTest signs in, and
 * tells its listeners it is up (checkInitCompleted, as its agents' completions do).
 */
@RunWith(RobolectricTestRunner::class)
class LeaderboardsClientTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Runs [block] off the main thread while the main looper, which delivers the answers, is idled. */
    private fun <T> call(block: suspend () -> T): T {
        val result = AtomicReference<Result<T>>()
        Thread { result.set(runCatching { runBlocking { block() } }) }.start()
        while (result.get() == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result.get().getOrThrow()
    }

    /** The SDK's GraphQL stack over MSL requests, keeping the user tokens the login hands out (BackendOperationsTest). */
    private fun signedIn(): GraphQLClient {
        val user = AtomicReference<MessageHeader?>()
        val connections = DefaultConnectionFactory(app)
        val queue = connections.createRequestQueue(NoCache(), NetflixNetwork(app, MSLSimpleUrlStack(app, connections, 10_000)), "msl")
        queue.start()
        val endpoints = ApiEndpointRegistry(app)
        val client = GraphQLClientFactory().create(endpoints, object : NetflixDataRequestSender {
            override fun addRequest(request: NetflixDataRequest?): Boolean {
                val mslRequest = request as MSLVolleyRequest<*>
                mslRequest.prepare(endpoints.endpoint().toExternalForm(), MessageHeader(1, "ESN-TEST", user.get()?.userId,
                    user.get()?.userIdToken, mslRequest.shouldForceRequestingTokens())) { _, reply, _ ->
                    if (reply?.userIdToken != null) user.set(reply)
                }
                queue.add(mslRequest)
                return true
            }
        })
        call { client.mutate(NgpLoginMutation(LoginCredentials("ana@example.com", "secret", Optional.Absent), null, ProfileIconSize.SQUARE_64, null)) }
        return client
    }

    @Test
    fun topEntriesAreAPageOrderedByScoreAndAnUnknownBoardGivesItsCode() {
        NativeLibraryLoader.loaded = true
        StandInBackend.start().pointSdkAtIt().use { backend ->
            val account = backend.state().addAccount("ana@example.com", "secret")
            val ana = account.addProfile("Ana")
            val ben = account.addProfile("Ben").handle("benny#0001")
            val cleo = account.addProfile("Cleo")
            backend.state().progression().addStat("score", ProgressionState.Aggregation.MAX)
            backend.state().progression().addLeaderboard("weekly", "score")
                .submitted(cleo, "score", 10).submitted(ben, "score", 50).submitted(ana, "score", 30)
            val client = signedIn()
            val userAgent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { proxy, method, args ->
                when (method.name) {
                    "equals" -> proxy === args[0]
                    "hashCode" -> 1
                    "getGraphQLRepository" -> client
                    "getCurrentProfileGuid" -> ana.guid()
                    "getAgentName" -> UserAgent.NAME
                    "isReady" -> true
                    else -> null
                }
            } as UserAgent
            val platform = NetflixPlatformImpl(testClientContext(app), listOf(userAgent), emptyList())
            val leaderboards = LeaderboardsClientFactory.create(platform, SdkLogger())
            platform.checkInitCompleted()

            fun top(board: String) = call {
                val answer = AtomicReference<NetflixResult<LeaderboardPage>>()
                leaderboards.getTopLeaderboardEntries(board, 10, LeaderboardOption.CURRENT) { answer.set(it) }
                while (answer.get() == null) Thread.sleep(10)
                answer.get()
            }
            val page = top("weekly").data!!
            assertEquals(listOf(50L, 30L, 10L), page.entries.map { it.score })
            assertEquals(listOf(1, 2, 3), page.entries.map { it.rank })
            assertEquals(listOf(ben.guid(), ana.guid(), cleo.guid()), page.entries.map { it.player.playerId })
            assertEquals("benny#0001", page.entries.first().player.handle)

            val unknown = top("monthly")
            assertEquals(null, unknown.data)
            assertEquals(-4001, unknown.error!!.code)
        }
    }
}
