package com.netflix.games.social

import android.os.Looper
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.backend.StandInBackend
import com.netflix.games.logging.SdkLogger
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SystemMetricsCollector
import com.netflix.games.social.network.SocialNetworkRequest
import com.netflix.games.social.network.ValidationRequest
import com.netflix.graphql.callIdlingMainLooper
import com.netflix.graphql.signedInGraphQLClient
import com.netflix.graphql.standIn
import com.netflix.mediaclient.service.FirstAgents
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.config.SdkConfigAgentImpl
import com.netflix.mediaclient.service.testClientContext
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.nfgsdk.internal.storage.cipher.NativeLibraryLoader
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Social API: the API as SdkStart makes it (SocialApiFactory.create over the platform's user agent and SDK
 * config agent), on a platform whose start fails at the ESN's hidden key-provider lookup (as in BlobStoreClientTest),
 * so no player is signed in: the game's calls answer -3 before anything reaches the backend or the social DB. The
 * social DB (SocialDatabaseManager) itself: its lists can be observed together, and its events tell the game of
 * changes only.
 */
@RunWith(RobolectricTestRunner::class)
class SocialApiStartTest {

    private val app = RuntimeEnvironment.getApplication()
    private val clientContext = testClientContext(app)

    @Test
    fun withNoPlayerSignedInFriendsAndRemoveFriendAnswerMinusThree() {
        NativeLibraryLoader.loaded = true
        StandInBackend.start().pointSdkAtIt().use {
            val agents = FirstAgents(clientContext)
            val userAgent = UserAgentImpl(clientContext, listOf("MSLAgent"), agents.logger)
            val sdkConfig = SdkConfigAgentImpl(clientContext, listOf("GameSession"), agents.logger, userAgent)
            NetflixPlatformImpl(clientContext, listOf(agents.logging, agents.network, agents.deviceAuth, agents.msl, userAgent, sdkConfig), emptyList())
                .initialize()
            val social = SocialApiFactory.create(app, userAgent, SocialFeaturesImpl(app, userAgent, sdkConfig),
                sdkConfig, SdkLogger())

            val errors = mutableListOf<Error?>()
            social.getFriends { errors += it.error }
            social.removeFriend("p-2") { result: NetflixResult<String> -> errors += result.error }
            val deadline = System.currentTimeMillis() + 10_000
            while (errors.size < 2 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(List(2) { Error(-3, "player not selected") }, errors)
        }
    }

    /** The screens' friend removal and invite rejection, through FriendIdSubmitter and FriendIdResolver: their server errors' codes. */
    @Test
    fun removingNoFriendAnswersMinus6103AndRejectingNoInviteMinus6101() {
        StandInBackend.start().pointSdkAtIt().use { backend ->
            backend.state().addAccount("ana@example.com", "secret").addProfile("Ana")
            val ben = backend.state().addAccount("ben@example.com", "secret").addProfile("Ben").guid()
            val client = signedInGraphQLClient(app)
            assertEquals(-6103, callIdlingMainLooper { ValidationRequest(client, ben).execute() }.error!!.code)
            assertEquals(-6101, callIdlingMainLooper { SocialNetworkRequest(client, ben).execute() }.error!!.code)
        }
    }

    /** The friends list observes the friends and the friend requests at once: both flows emit. */
    @Test
    fun theSocialDbsFriendsAndRequestsEmitWhenObservedTogether() {
        NativeLibraryLoader.loaded = true
        val db = SocialDatabaseManager(app, standIn<SocialEventHandler> { _, _ -> null })
        val both = combine(db.getSocialPlayersFlow("p-1", SocialRelationship.CONNECTED),
            db.getSocialPlayersFlow("p-1", SocialRelationship.INCOMING_INVITE)) { friends, requests -> friends + requests }
        assertEquals(0, callIdlingMainLooper { withTimeout(10_000) { both.first() } }.size)
    }

    /** A player stored as blocked whom the friends list reports blocked again is not reported blocked to the game. */
    @Test
    fun aBlockedPlayerInTheFriendsListIsNotReportedBlockedAgain() {
        NativeLibraryLoader.loaded = true
        val events = mutableListOf<String>()
        val db = SocialDatabaseManager(app, standIn<SocialEventHandler> { name, _ -> if (name.startsWith("on")) events += name; null })
        val bo = SystemMetricsCollector("p-1", "bo", SocialRelationship.BLOCKED, "Bo#1")
        callIdlingMainLooper {
            db.insertServerList("p-1", listOf(bo), SocialRelationship.BLOCKED)
            db.insertServerList("p-1", listOf(bo), SocialRelationship.CONNECTED)
        }
        assertEquals(emptyList<String>(), events)
    }
}
