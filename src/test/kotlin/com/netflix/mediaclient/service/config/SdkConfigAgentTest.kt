package com.netflix.mediaclient.service.config

import android.os.Looper
import com.netflix.games.backend.StandInBackend
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.social.ui.UiExperience
import com.netflix.graphql.graphQLClient
import com.netflix.graphql.standIn
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.InitializationCallback
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.mediaclient.service.testClientContext
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runtime config and feature flags: SdkConfigAgentImpl, built as NetflixPlatformFactory builds it, fetches the
 * current game and the SDK config from the stand-in backend through the SDK's GraphQL stack (the network agent's part
 * is played as in GraphQLTransportTest, since MSL stops at the ESN's hidden key-provider lookup here).
 */
@RunWith(RobolectricTestRunner::class)
class SdkConfigAgentTest {

    private val app = RuntimeEnvironment.getApplication()

    private val clientContext = testClientContext(app)

    /** A new agent over the backend's client; its init status once it ended. */
    private fun start(client: GraphQLClient): Pair<SdkConfigAgentImpl, StatusCode> {
        val agent = SdkConfigAgentImpl(clientContext, emptyList(), ClLoggerImpl(), standIn<UserAgent> { _, _ -> null })
        val network = standIn<NetworkAgent> { name, _ -> if (name == "getGraphQLRepository") client else null }
        agent.agentRepository = standIn<AgentRepository> { name, _ -> if (name == "getAgent") network else null }
        val status = AtomicReference<StatusCode>()
        agent.init(object : InitializationCallback {
            override fun onInitCompleted(agent: Agent, s: Status) = status.set(s.statusCode)
        })
        val deadline = System.currentTimeMillis() + 20_000
        while (status.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return agent to status.get()
    }

    @Test
    fun configIsFetchedAndCachedAndASunsetOrUnavailableGameBlocksInit() {
        StandInBackend.start().pointSdkAtIt().use { backend ->
            val state = backend.state()
            state.game().set("ngpReleaseStatus", "RELEASED")
            state.sdkConfig().set("ngpSocialExperience", "NATIVE")
            state.sdkConfig().set("ngpFeatureEntitlements.entitlements",
                JSONArray().put(JSONObject().put("namespace", "SOCIAL").put("enabled", true)))
            val client = graphQLClient(app)

            val (agent, ok) = start(client)
            assertEquals(StatusCode.OK, ok)
            assertEquals(UiExperience.NATIVE, agent.getSocialUiExperience())
            // The next start reads the fetched config from its cache before any fetch.
            val next = SdkConfigAgentImpl(clientContext, emptyList(), ClLoggerImpl(), standIn<UserAgent> { _, _ -> null })
            assertEquals(true, next.isSocialEnabled())

            state.game().set("ngpReleaseStatus", "SUNSET")
            assertEquals(StatusCode.NGP_ACCESS_GAME_SUNSET, start(client).second)
            state.game().set("ngpReleaseStatus", "UNAVAILABLE")
            assertEquals(StatusCode.NGP_ACCESS_GAME_UNAVAILABLE, start(client).second)
        }
    }
}
