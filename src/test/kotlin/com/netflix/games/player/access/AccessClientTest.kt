package com.netflix.games.player.access

import com.netflix.mediaclient.service.FirstAgents
import android.app.Activity
import android.os.Looper
import com.netflix.games.GamesLogger
import com.netflix.games.NetflixResult
import com.netflix.games.SdkContextHolder
import com.netflix.games.backend.StandInBackend
import com.netflix.graphql.standIn
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.access.GameAccessRepository
import com.netflix.nfgsdk.internal.storage.cipher.NativeLibraryLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Player access and the access button / parental gate through AccessClientImpl over AccessServiceImpl,
 * built as SdkStart builds them, on a platform whose start fails (the device auth agent stops at the ESN's hidden
 * key-provider lookup, as in BlobStoreClientTest). The user and config agents need that platform, so they are
 * stand-ins answering "nobody signed in".
 */
@RunWith(RobolectricTestRunner::class)
class AccessClientTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun failedPlatformOpensTheErrorScreenAndRefusesTheGateAndButton() {
        SdkContextHolder.init(app) // the start's first step (NetflixSdkInitializer.create)
        NativeLibraryLoader.loaded = true
        StandInBackend.start().pointSdkAtIt().use {
            val appContext = GameAppContext.getInstance(app)
            val agents = FirstAgents(appContext)
            val logger = agents.logger
            val platform = agents.platform
            val userAgent = standIn<UserAgent> { name, _ -> if (name == "getUserState") UserAgent.UserState.NotSignedIn else null }
            val service = AccessServiceImpl(platform, appContext, userAgent, standIn<SdkConfigAgent> { _, _ -> null }, logger,
                GameAccessRepository(app, userAgent))
            val client = AccessClientImpl(service, GamesLogger())

            // The first check (the SDK's init) stores SHOW_ERROR with the platform's status; a request opens the error screen with it.
            Thread { runBlocking { client.initialize() } }.start()
            client.requestPlayerAccess { }
            var started: android.content.Intent? = null
            idleUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
            assertEquals(SdkErrorActivity::class.java.name, started!!.component!!.className)

            val gate = mutableListOf<NetflixResult<ParentalGateResult>>()
            client.showParentalGateModal { gate += it }
            idleUntil { gate.isNotEmpty() }
            assertEquals(-2, gate.single().error!!.code)
            assertEquals("MSL_ESN_GENERIC_ERROR", gate.single().error!!.message)

            // Nobody signed in: the access button is refused (-3) and not shown.
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            assertEquals(-3, service.showAccessButton(activity, Location.TopRight).error!!.code)
        }
    }
}
