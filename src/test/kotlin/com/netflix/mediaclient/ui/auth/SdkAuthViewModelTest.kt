/*
 * Drives the sign-in view model under Robolectric by recording every navigation event it emits,
 * calling its flow methods, and then waiting for an exact number of events. JUnit builds a new
 * instance for each test, so each test gets its own activity, model and event list. The collector
 * starts in init, before any test body runs, so events from a test's first call are caught.
 * Waiting runs the main looper for up to ten seconds and then asserts the exact event count. One
 * test checks the register form's validators directly, and another runs a login request over a
 * GraphQL client that parses a fixed reply.
 */
package com.netflix.mediaclient.ui.auth

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.netflix.graphql.standIn
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.login.LoginRequest
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation
import kotlinx.coroutines.runBlocking
import okio.Buffer
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.ui.auth.SdkAuthActivity.Companion.UpsellSourceType
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel.AuthFlow
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel.Event
import com.netflix.mediaclient.ui.auth.register.RegisterFragment
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign in and sign up: the auth screens' view model, made by SdkAuthViewModelFactory over an activity as
 * SdkAuthActivity makes it, with its own SdkAuthRepository. No platform was created here, so every backend step
 * answers NGP_PLATFORM_NOT_CREATED.
 */
@RunWith(RobolectricTestRunner::class)
class SdkAuthViewModelTest {

    /**
     * setup() creates, starts and resumes the activity, so its lifecycleScope is active when init
     * launches the collector.
     */
    private val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The provider is keyed to this activity, so asking it again for SdkAuthViewModel returns this
     * same model.
     */
    private val model = ViewModelProvider(screen, SdkAuthViewModelFactory(screen))[SdkAuthViewModel::class.java]
    /**
     * Holds the events from navigateTo in the order they were emitted; tests index into it and
     * awaitEvents counts it.
     */
    private val events = mutableListOf<Event>()

    init {
        // Idling the main looper runs the launched coroutine until it suspends inside collect, so
        // the collector is already subscribed before any test calls the model.
        screen.lifecycleScope.launch { model.navigateTo.collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each round idles the main looper so that main-thread work posted by background steps gets to
     * run, then sleeps 10 ms. It stops once count events have arrived or after 10 s, then asserts
     * an exact match, so an extra event that arrived in the same round also fails the test.
     */
    private fun awaitEvents(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (events.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(count, events.size)
    }

    @Test
    fun aFreshStartShowsWelcomeAndALoginWithoutAPlatformShowsItsErrorOnTheLoginScreen() {
        // With no upsell source, the first event is NavigateTo(WELCOME), as the assertion below
        // checks.
        model.populateAuthFlowStatus(screen, false, null, null, false, false)
        // This login reaches a backend step with no platform, so the second event is ShowError
        // aimed back at the LOGIN flow.
        model.login(LoginParams.NativeLoginParams("ana@example.com", "secret1"))
        awaitEvents(2)
        assertEquals(Event.NavigateTo(AuthFlow.WELCOME), events[0])
        val error = events[1] as Event.ShowError
        assertEquals(StatusCode.NGP_PLATFORM_NOT_CREATED, error.status.statusCode)
        // A login that follows the welcome screen carries the back-press flow NONE.
        assertEquals(LoginBackPressFlow.NONE, (error.destination as AuthFlow.LOGIN).loginBackPressFlow)
    }

    @Test
    fun anUpsellSignInGoesBackToTheGameAndTheCopyLinkScreenClosesToWelcomeWhenSignedOut() {
        // MENU as the upsell source makes the first event LOGIN carrying that source, in place of
        // WELCOME.
        model.populateAuthFlowStatus(screen, false, UpsellSourceType.MENU, null, false, false)
        awaitEvents(1)
        val login = (events[0] as Event.NavigateTo).destination as AuthFlow.LOGIN
        assertEquals(UpsellSourceType.MENU, login.upsellSourceType)
        // Going back from this login emits FinishWithSuccess, which returns the player to the
        // game.
        model.handleLoginBack(login.loginBackPressFlow)
        // Signed out, the dismiss returns true and emits NavigateTo(WELCOME).
        assertTrue(model.handleCopyUrlDismiss())
        awaitEvents(3)
        // drop(1) skips the LOGIN event, so only the two later events are compared, in order.
        assertEquals(listOf(Event.FinishWithSuccess, Event.NavigateTo(AuthFlow.WELCOME)), events.drop(1))
    }

    @Test
    fun theRegisterFormTakesOnlyAnEmailAddressAndANonBlankPasswordOfSixToSixtyChars() {
        assertTrue(RegisterFragment.isValidEmail("ana@example.com"))
        assertFalse(RegisterFragment.isValidEmail("ana@"))
        assertFalse(RegisterFragment.isValidEmail(" "))
        // Password bounds: "secret" (6 chars) passes, "short" (5) fails, six spaces fail because
        // they are blank even though the length fits, and 61 chars fail for being over 60.
        assertTrue(RegisterFragment.isValidPassword("secret"))
        assertFalse(RegisterFragment.isValidPassword("short"))
        assertFalse(RegisterFragment.isValidPassword("      "))
        assertFalse(RegisterFragment.isValidPassword("x".repeat(61)))
    }

    /** A login that the server answers with "sign up first" fails with that status (no account is signed in). */
    @Test
    fun aLoginAnsweredWithSignupRequiredFailsWithThatStatus() {
        // The GraphQL client answers by method name: "mutate" parses the JSON as the reply to the
        // NgpLoginMutation passed as its first argument, and every other call returns null.
        val client = standIn<GraphQLClient> { name, args ->
            if (name != "mutate") null else (args[0] as NgpLoginMutation).parseResponse(
                Buffer().writeUtf8("""{"data": {"ngpLogin": {"__typename": "NGPSignupRequired", "flowState": null}}}""").jsonReader())
        }
        // execute() is a suspend call, so runBlocking waits here for its result.
        val response = runBlocking { LoginRequest(client, LoginParams.NativeLoginParams("ana@example.com", "secret1"), "en").execute() }
        assertEquals(StatusCode.USER_SIGNIN_FAILURE_SIGNUP_REQUIRED, response.status.statusCode)
    }
}
