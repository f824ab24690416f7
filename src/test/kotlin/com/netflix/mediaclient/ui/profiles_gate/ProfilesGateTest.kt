/*
 * Tests the profile gate in two layers: the view model from its no-argument factory, whose
 * navigation events are recorded by an observer, and ProfileSwitchRequest run directly. The
 * request goes over a GraphQL client that stores the PIN it finds in the mutation and parses a
 * chosen ngpProfileSwitch reply. So the view model test covers how a selection is routed, and the
 * request test covers how a server reply becomes a status and profile details.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.os.Looper
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.mediaclient.service.user.requests.ProfileSwitchRequest
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateViewModel.Event
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile gate: the gate's view model as its factory makes it, and the profile switch request that the
 * online switch (ProfileSwitchOnline) sends with the PIN typed in the PIN dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilesGateTest {

    @Test
    fun aPinLockedProfileAsksForItsPinAndAnyOtherIsSwitchedToThroughThePlatform() {
        // Built with its default repository, so any switch it starts reaches the missing platform.
        val gate = ProfilesGateViewModelFactory().create(ProfilesGateViewModel::class.java)
        val events = mutableListOf<Event>()
        gate.navigateTo.observeForever { events += it }
        // isPinLocked true is what routes this profile to the PIN dialog.
        val locked = UserProfileImpl(JSONObject("""{"guid": "p-2", "isPinLocked": true}"""))
        // The locked profile emits ShowPinDialog and starts no switch; the unlocked one on the
        // next line emits ShowLoading and starts a switch.
        gate.selectProfile(locked)
        gate.selectProfile(UserProfileImpl(JSONObject("""{"guid": "p-1"}""")))
        // Idling lets the switch's failure be posted as the third event.
        shadowOf(Looper.getMainLooper()).idle()
        // No platform runs here, so the switch itself stops with the platform's status.
        assertEquals(listOf(Event.ShowPinDialog(locked), Event.ShowLoading), events.take(2))
        assertEquals(StatusCode.NGP_PLATFORM_NOT_CREATED, (events[2] as Event.ShowError).status.statusCode)
    }

    @Test
    fun theSwitchSendsTheTypedPinAndAWrongPinIsRefused() {
        // The PIN from the last mutation sent; it stays null until switchTo is first called.
        var sentPin: String? = null
        // Each call runs a new switch to "p-2" with PIN "1234", and the server reply is outcome
        // placed under ngpProfileSwitch.
        fun switchTo(outcome: String) = runBlocking {
            ProfileSwitchRequest("p-2", "1234", object : GraphQLClient {
                override suspend fun <M : Mutation.Data> mutate(mutation: Mutation<M>, priority: RequestPriority,
                    profileGuid: String?, sendUserTokens: Boolean, requestUuid: String?) =
                    mutation.also { sentPin = (it as ProfileSwitchMutation).profileAccessPin }
                        .parseResponse(Buffer().writeUtf8("""{"data": {"ngpProfileSwitch": $outcome}}""").jsonReader())
                // Switching only mutates, so any query fails the test.
                override suspend fun <Q : Query.Data> query(query: Query<Q>, profileGuid: String?, requestUuid: String?) =
                    error("no query here")
            }).switchProfile()
        }
        // The failure reason PROFILE_ACCESS_PIN_INCORRECT becomes the status code of the same
        // name, with no profile info.
        val refused = switchTo("""{"__typename": "NGPProfileSwitchFailure", "reason": "PROFILE_ACCESS_PIN_INCORRECT",
            "localizedString": {"value": "Incorrect PIN."}}""")
        assertEquals("1234", sentPin)
        assertEquals(StatusCode.PROFILE_ACCESS_PIN_INCORRECT, refused.status.statusCode)
        assertNull(refused.profileInfo)

        // A success reply gives status OK and ProfileInfo built from the profile id, the access
        // token and the user id, in that order.
        val switched = switchTo("""{"__typename": "NGPProfileSwitchSuccess", "accessToken": {"token": "t-2"},
            "ngpProfile": {"id": "p-2"}, "ngpAuthenticatedUser": {"id": "u-2"}}""")
        assertEquals(StatusCode.OK, switched.status.statusCode)
        assertEquals(ProfileSwitchRequest.ProfileInfo("p-2", "t-2", "u-2"), switched.profileInfo)
    }
}
