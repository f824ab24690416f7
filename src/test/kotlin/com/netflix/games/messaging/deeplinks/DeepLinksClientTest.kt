package com.netflix.games.messaging.deeplinks

import android.os.Looper
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.backend.StandInBackend
import com.netflix.games.logging.SdkLogger
import com.netflix.games.player.access.AccessState
import com.netflix.games.player.access.CheckAccessResult
import com.netflix.games.player.access.PlayerAccessApi
import com.netflix.graphql.callbackResult
import com.netflix.graphql.signedInGraphQLClient
import com.netflix.graphql.standIn
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.standInUserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Deep links through the client the factory builds: with player access granted but no profile signed in
 * (UserAgentImpl is still kept out, so no signed-in player exists here), reading a link's context is refused with -3
 * before any request is made.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinksClientTest {

    @Test
    fun aLinkContextWithoutASignedInProfileIsRefusedWithMinus3() {
        val access = standIn<PlayerAccessApi> { name, _ ->
            if (name == "getAccessResults") flowOf(CheckAccessResult(AccessState.PLAYER_ACCESS_OK, StatusConstants.OK)) else null
        }
        val user = standInUserAgent(standIn<GraphQLClient> { _, _ -> null })
        val api = DeepLinksApiFactory.create(SdkLogger(), user, access)

        val results = mutableListOf<NetflixResult<DeepLinkContext>>()
        api.getDeepLinkContext("https://example.test/l/abc") { results += it }
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(Error(-3, "Profile cuid not found. Getting the deep link context requires a player to be present."),
            results.single().error)
    }

    /** A signed-in player's link, made by the stand-in backend, comes back as the URL of its success reply (GenerateDeepLinkCall). */
    @Test
    fun aSignedInPlayersLinkComesBackAsAUrl() {
        StandInBackend.start().pointSdkAtIt().use { backend ->
            val ana = backend.state().addAccount("ana@example.com", "secret").addProfile("Ana")
            val client = signedInGraphQLClient(RuntimeEnvironment.getApplication())
            val user = standInUserAgent(client, ana.guid())
            val access = standIn<PlayerAccessApi> { name, _ ->
                if (name == "getAccessResults") flowOf(CheckAccessResult(AccessState.PLAYER_ACCESS_OK, StatusConstants.OK)) else null
            }
            val api = DeepLinksApiFactory.create(SdkLogger(), user, access)
            val link = callbackResult { api.createDeepLink(DeepLinkConfig(byteArrayOf(1, 2, 3)), it) }
            assertEquals(null, link.error)
            assertNotNull(link.data)
        }
    }
}
