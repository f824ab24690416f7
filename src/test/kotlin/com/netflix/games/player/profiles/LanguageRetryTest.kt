package com.netflix.games.player.profiles

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.graphql.standIn
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.mediaclient.service.standInUserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.getPath
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.SavePreferredLanguageMutation
import java.util.Collections
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetwork

/**
 * Profiles and language: a preferred language saved while offline stays queued (in the store) and is sent
 * when the network is back, through ProfileSync's processor and NetworkAvailabilityCallback. The stand-in backend
 * has no language route, so the reply is parsed by the mutation's own adapters from the JSON given here, as in
 * PlayerHandleRequestsTest; the user agent is a stand-in handing out that client and the current profile "p1".
 */
@RunWith(RobolectricTestRunner::class)
class LanguageRetryTest {

    @Volatile private var online = false
    private val sent = Collections.synchronizedList(mutableListOf<String>())

    private val client = object : GraphQLClient {
        override suspend fun <M : Mutation.Data> mutate(mutation: Mutation<M>, priority: RequestPriority,
            profileGuid: String?, sendUserTokens: Boolean, requestUuid: String?): com.apollographql.apollo.api.ApolloResponse<M> {
            sent += (mutation as SavePreferredLanguageMutation).preferredLanguage
            if (!online) throw ApolloNetworkException("offline")
            return mutation.parseResponse(Buffer().writeUtf8("""{"data": {"ngpPlayer_savePreferredLanguage": {
                "__typename": "NGPPlayer_SavePreferredLanguageSuccess", "preferredLanguageForGame": "fr"}}}""").jsonReader())
        }
        override suspend fun <Q : Query.Data> query(query: Query<Q>, profileGuid: String?, requestUuid: String?) =
            error("no query here")
    }

    private val profile = standIn<UserProfile> { name, _ -> if (name == "getProfileGuid") "p1" else null }
    private val agent = standInUserAgent(client, "p1") { name, _ -> if (name == "getCurrentProfile") profile else null }

    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    @Test
    fun aLanguageSetOfflineIsQueuedAndSentWhenTheNetworkIsBack() {
        val store = getPath(RuntimeEnvironment.getApplication())
        val sync = ProfileSync(agent, store)

        sync.metricsReporter().queueLanguage("fr", "p1")
        sync.metricsReporter().processQueue()
        waitFor { sent.size == 1 }
        Thread.sleep(200)
        // The network failure interrupts the request: it is neither retried now nor dropped.
        assertEquals(listOf("fr"), sent)
        assertEquals("fr", store.CompositeMetrics("languageSetTo_p1"))

        online = true
        NetworkAvailabilityCallback(sync).onAvailable(ShadowNetwork.newInstance(1))
        waitFor { store.CompositeMetrics("languageSetTo_p1") == null }
        assertEquals(listOf("fr", "fr"), sent)
        assertEquals(null, store.CompositeMetrics("languageSetTo_p1"))
    }

    @Test
    fun aRequestStoredByAnEarlierRunIsSentAndOneForAnotherProfileIsDropped() {
        val store = getPath(RuntimeEnvironment.getApplication())
        store.set("languageSetTo_p1", "fr")
        online = true
        // A fresh start picks the stored request up for the current profile.
        NetworkAvailabilityCallback(ProfileSync(agent, store)).onAvailable(ShadowNetwork.newInstance(1))
        waitFor { store.CompositeMetrics("languageSetTo_p1") == null }
        assertEquals(listOf("fr"), sent)

        // Queued for p2 while p1 is current: dropped, never applied to p1.
        val sync = ProfileSync(agent, store)
        sync.metricsReporter().queueLanguage("de", "p2")
        NetworkAvailabilityCallback(sync).onAvailable(ShadowNetwork.newInstance(2))
        waitFor { store.CompositeMetrics("languageSetTo_p2") == null }
        assertEquals(null, store.CompositeMetrics("languageSetTo_p2"))
        assertEquals(listOf("fr"), sent)
    }

    @Test
    fun aLanguageQueuedDuringTheLastFailedTryIsKeptAndSentNext() {
        val store = getPath(RuntimeEnvironment.getApplication())
        lateinit var processor: LanguageRequestProcessor
        // "fr" fails on its only try, and while it runs the player picks "de" for the same profile.
        val setter = object : LanguageRequestProcessor.LanguageSetter {
            override suspend fun setLanguage(languageSetTo: String): LanguageRequestProcessor.MutationResult {
                sent += languageSetTo
                if (languageSetTo == "de") return LanguageRequestProcessor.MutationResult.SUCCESS
                processor.queueLanguage("de", "p1")
                return LanguageRequestProcessor.MutationResult.FAILURE
            }
        }
        val clearer = object : LanguageRequestProcessor.LanguageClearer {
            override suspend fun clear() = error("nothing to clear")
        }
        processor = LanguageRequestProcessor(store, agent, clearer, setter, maxAttempts = 1, retryDelayMs = 1)

        processor.queueLanguage("fr", "p1")
        processor.processQueue()
        waitFor { sent.size == 1 }
        processor.processQueue()
        waitFor { sent.size == 2 }
        assertEquals(listOf("fr", "de"), sent)
    }
}
