package com.netflix.nfgsdk.internal.access

import com.netflix.games.backend.StandInBackend
import com.netflix.graphql.callIdlingMainLooper
import com.netflix.graphql.graphQLClient
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.standInUserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameCheckAccessResult
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import java.time.Instant
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Player access check: GameAccessRepository's NgpCheckAccess call to the stand-in backend through the SDK's
 * GraphQL stack (graphQLClient, which keeps the user tokens a reply hands out, the MSL agent's part).
 * The user agent is a stand-in answering only what the repository reads (its GraphQL client and profile):
 * the real one needs the platform, which can't start here.
 */
@RunWith(RobolectricTestRunner::class)
class GameAccessRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun backendDecisionsMapToTheAccessStatusAndGrantedAccessWorksOffline() {
        val backend = StandInBackend.start().pointSdkAtIt()
        val account = backend.state().addAccount("ana@example.com", "secret")
        val profile = account.addProfile("Ana")
        val agent = standInUserAgent(graphQLClient(app))
        val repository = GameAccessRepository(app, agent)

        // Not signed in: the backend's UNAUTHENTICATED answer means the player must sign in again.
        assertEquals(StatusCode.NGP_ACCESS_FORCE_LOGOUT,
            (callIdlingMainLooper { repository.checkAccess("app-1") } as GameCheckAccessResult.Success).status.statusCode)
        assertFalse(repository.isLoggedInOffline)

        callIdlingMainLooper { agent.graphQLRepository.mutate(NgpSSOLoginMutation(backend.state().issueSsoToken(profile), ProfileIconSize.SQUARE_64, null)) }
        // Signed in but never a member: the player is sent to sign up, and nothing lets them in offline.
        assertEquals(StatusCode.NGP_ACCESS_NEEDS_SIGNUP,
            (callIdlingMainLooper { repository.checkAccess("app-1") } as GameCheckAccessResult.Success).status.statusCode)
        assertFalse(repository.isLoggedInOffline)

        account.membershipStatus("CURRENT_MEMBER")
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
