/*
 * Tests the handle screen's view model, built by IdentityViewModelFactory over a repository whose
 * suggest and set calls run the real request classes. Those requests go over a GraphQL client that
 * parses a given JSON body or, when the body is null, throws ApolloNetworkException as if the
 * device were offline. Each handle that reaches setHandle is recorded in sent, so a test can tell
 * which typed handles were forwarded. Time passes through idleFor on the paused main looper, so
 * the model's delays follow Robolectric's clock. The last test uses the factory's default
 * repository.
 */
package com.netflix.mediaclient.ui.identity

import android.os.Looper
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.identity.IdentityViewModel.Event
import com.netflix.mediaclient.ui.identity.IdentityViewModel.SuggestHandleState
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.playeridentity.HandleResultStatus
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestedHandleRequest
import java.time.Duration
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The handle screen: its view model, made by the factory the screen uses. Over this platform (not started)
 * the platform's repository has no user agent, so the requests the user agent makes (UserAgentImpl.setHandle builds
 * SetHandleRequest over its GraphQL client) are run here over a server replying with the JSON given.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityViewModelTest {

    /**
     * Handles that reached the repository's setHandle, in call order.
     */
    private val sent = mutableListOf<String>()

    /**
     * A null body stands for offline: both methods throw. Otherwise mutate parses the body as the
     * reply to whichever mutation it is given, and query fails because these tests never send one
     * with a body.
     */
    private fun replying(body: String?) = object : GraphQLClient {
        override suspend fun <M : Mutation.Data> mutate(mutation: Mutation<M>, priority: RequestPriority,
            profileGuid: String?, sendUserTokens: Boolean, requestUuid: String?) =
            if (body == null) throw ApolloNetworkException("offline")
            else mutation.parseResponse(Buffer().writeUtf8(body).jsonReader())
        override suspend fun <Q : Query.Data> query(query: Query<Q>, profileGuid: String?, requestUuid: String?) =
            if (body == null) throw ApolloNetworkException("offline") else error("no query here")
    }

    /**
     * checkHandleAvailability fails if it is ever called, and the profiles callback is never
     * invoked, so these tests depend only on the suggest and set paths.
     */
    private fun screen(body: String?) = IdentityViewModelFactory(object : IdentityRepository {
        override suspend fun checkHandleAvailability(handle: String) = error("not in these tests")
        override suspend fun fetchSuggestedHandle() = SuggestedHandleRequest(replying(body), "r-1").fetch()
        override fun getProfilesList(onResponse: (Status, List<UserProfile>, UserProfile?) -> Unit) = Unit
        // also() records the handle before the request is built, so sent shows what the model
        // forwarded even if the request then fails.
        override suspend fun setHandle(handle: String) = SetHandleRequest(replying(body), handle.also { sent += it }).execute()
        override fun shouldShowSuggestHandleTooltip() = false
        override fun suggestHandleTooltipShown() = Unit
    }).create(IdentityViewModel::class.java)

    /**
     * Advances the main looper's clock by ms and runs every task that comes due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun onlyTheLastTypedHandleIsSentAndTheSavedOrRefusedResultIsPosted() {
        val saved = screen("""{"data": {"upiSetHandle": {"__typename": "UPISetHandleSuccess",
            "handle": {"__typename": "UPIHandle", "fullHandle": "ana#1234"}}}}""")
        val events = mutableListOf<Event>()
        saved.uiEvents.observeForever { events += it }
        // "an", then "ana" 100 ms later: after 400 ms more, only "ana" has been sent, so the
        // pending "an" was dropped when a newer handle arrived before its wait ran out.
        saved.setHandle("an", isCreation = false)
        idle(100)
        saved.setHandle("ana", isCreation = false)
        idle(400)
        assertEquals(listOf("ana"), sent)
        // single() also asserts that exactly one event was posted.
        val result = events.single() as Event.SetHandleResult
        assertEquals("ana", result.handle)
        assertEquals(HandleResultStatus.Ok, result.status!!.status)
        assertEquals("ana#1234", result.status!!.handle!!.fullHandle)

        // The moderation typename maps to ModerationError; the test reads the posted event from
        // uiEvents.value because this model has no observer attached.
        val refused = screen("""{"data": {"upiSetHandle": {"__typename": "UPIHandleModerationError", "alert": null}}}""")
        refused.setHandle("bad", isCreation = true)
        idle(400)
        assertEquals(HandleResultStatus.ModerationError, (refused.uiEvents.value as Event.SetHandleResult).status!!.status)
    }

    @Test
    fun aFailedSuggestionHidesTheButtonOnFirstLaunchAndReenablesItThreeSecondsAfterATap() {
        val offline = screen(null)
        // A failed suggestion that the user did not ask for hides the button (NOT_AVAILABLE).
        offline.suggestHandle(isUserInitiated = false, isCreation = true)
        idle(10)
        assertEquals(SuggestHandleState.NOT_AVAILABLE, offline.suggestHandleState.value)

        // After a failed tap the button is DISABLED at 2.9 s and ENABLED again by 3.1 s (2,900 +
        // 200 ms), so it comes back about three seconds later.
        offline.suggestHandle(isUserInitiated = true, isCreation = true)
        idle(2_900)
        assertEquals(SuggestHandleState.DISABLED, offline.suggestHandleState.value)
        idle(200)
        assertEquals(SuggestHandleState.ENABLED, offline.suggestHandleState.value)
    }

    @Test
    fun theScreensOwnRepositoryWithoutAPlatformPostsAnError() {
        // The no-argument factory uses the screen's own repository; without a platform,
        // fetchProfilesList posts Error with no need to idle the looper.
        val screen = IdentityViewModelFactory().create(IdentityViewModel::class.java)
        screen.fetchProfilesList()
        assertEquals(Event.Error, screen.uiEvents.value)
    }
}
