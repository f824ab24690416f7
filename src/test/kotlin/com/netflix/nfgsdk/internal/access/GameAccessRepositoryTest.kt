package com.netflix.nfgsdk.internal.access

import com.netflix.android.volley.toolbox.NoCache
import com.netflix.games.backend.StandInBackend
import com.netflix.graphql.GraphQLClientFactory
import com.netflix.graphql.callIdlingMainLooper
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.net.DefaultConnectionFactory
import com.netflix.mediaclient.service.deviceauth.ApiEndpointRegistry
import com.netflix.mediaclient.service.msl.volley.MSLSimpleUrlStack
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.mediaclient.service.network.NetflixNetwork
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameCheckAccessResult
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.msl.msg.MessageHeader
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import java.lang.reflect.Proxy
import java.time.Instant
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Player access check (job 8): GameAccessRepository's NgpCheckAccess call to the stand-in backend through the SDK's
 * GraphQL stack (as in GraphQLTransportTest; the sender keeps the user tokens a reply hands out, the MSL agent's part).
 * The user agent is a stand-in answering only what the repository reads (its GraphQL client and profile):
 * the real one needs the platform, which can't start here.
 */
@RunWith(RobolectricTestRunner::class)
class GameAccessRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val user = AtomicReference<MessageHeader?>()

    private fun userAgent(): UserAgent {
        val connections = DefaultConnectionFactory(app)
        val queue = connections.createRequestQueue(NoCache(), NetflixNetwork(app, MSLSimpleUrlStack(app, connections, 10_000)), "msl")
        queue.start()
        val endpoints = ApiEndpointRegistry(app)
        val sender = object : NetflixDataRequestSender {
            override fun addRequest(request: NetflixDataRequest?): Boolean {
                val mslRequest = request as MSLVolleyRequest<*>
                mslRequest.prepare(endpoints.endpoint().toExternalForm(), MessageHeader(1, "ESN-TEST", user.get()?.userId,
                    user.get()?.userIdToken, false)) { _, reply, _ -> if (reply.userIdToken != null) user.set(reply) }
                queue.add(mslRequest)
                return true
            }
        }
        val client = GraphQLClientFactory().create(endpoints, sender)
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
            if (method.name == "getGraphQLRepository") client else null
        } as UserAgent
    }

    @Test
    fun backendDecisionsMapToTheAccessStatusAndGrantedAccessWorksOffline() {
        val backend = StandInBackend.start().pointSdkAtIt()
        val profile = backend.state().addAccount("ana@example.com", "secret").addProfile("Ana")
        val agent = userAgent()
        val repository = GameAccessRepository(app, agent)

        // Not signed in: the backend's UNAUTHENTICATED answer means the player must sign in again.
        assertEquals(StatusCode.NGP_ACCESS_FORCE_LOGOUT,
            (callIdlingMainLooper { repository.checkAccess("app-1") } as GameCheckAccessResult.Success).status.statusCode)
        assertFalse(repository.isLoggedInOffline)

        callIdlingMainLooper { agent.graphQLRepository.mutate(NgpSSOLoginMutation(backend.state().issueSsoToken(profile), ProfileIconSize.SQUARE_64, null)) }
        val granted = callIdlingMainLooper { repository.checkAccess("app-1") } as GameCheckAccessResult.Success
        assertEquals(StatusCode.OK, granted.status.statusCode)
        assertTrue(repository.isLoggedInOffline)

        profile.enforcement("SUSPENSION", "2030-01-01T00:00:00Z")
        val suspended = callIdlingMainLooper { repository.checkAccess("app-1") } as GameCheckAccessResult.Success
        assertEquals(StatusCode.NGP_ACCESS_PROFILE_SUSPENDED, suspended.status.statusCode)
        assertEquals(ModerationMessage.Suspend(Date.from(Instant.parse("2030-01-01T00:00:00Z"))), suspended.moderation!!.moderationMessage)

        backend.close()
        System.setProperty(StandInBackend.BACKEND_URL_SETTING, backend.url())
        assertEquals(StatusCode.NETWORK_ERROR,
            (callIdlingMainLooper { repository.checkAccess("app-1") } as GameCheckAccessResult.Failure).failureStatus.statusCode)
    }
}
