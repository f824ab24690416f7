/*
 * Tests headless command handling in two ways. The first runs HeadlessCommandsInitializer on a
 * platform from FirstAgents whose initialization ends in an error status. It reads the receivers
 * registered on the shadow application for their actions and flags, sends one command, and drives
 * the main looper while it waits. The second calls HeadlessLoginCommands.handle directly on a
 * platform built from objects that answer by method name, and reads the broadcasts the shadow
 * application recorded.
 */
package com.netflix.games.internal.headless

import com.netflix.mediaclient.service.FirstAgents
import com.netflix.mediaclient.service.testClientContext
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.netflix.games.backend.StandInBackend
import com.netflix.games.internal.HeadlessCommandsInitializer
import com.netflix.games.internal.commands.HeadlessLoginCommands
import com.netflix.graphql.callIdlingMainLooper
import com.netflix.graphql.standIn
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.standInUserAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.storage.cipher.NativeLibraryLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Headless commands: the initializer registers every command's broadcasts; a command waits for the
 * platform's start, and on a platform whose start failed (the ESN's hidden key-provider lookup, as in
 * PlatformStartTest) it runs nothing and sends no _COMPLETE.
 */
@RunWith(RobolectricTestRunner::class)
class HeadlessCommandsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built once per test instance and passed to FirstAgents.
     */
    private val clientContext = testClientContext(app)

    @Test
    fun commandsAreRegisteredAndOnAPlatformThatFailedToStartNoneRuns() {
        NativeLibraryLoader.loaded = true
        // The backend is closed when use ends, so its state does not carry into other tests.
        StandInBackend.start().pointSdkAtIt().use {
            val agents = FirstAgents(clientContext)
            val logger = agents.logger
            val platform = agents.platform
            HeadlessCommandsInitializer(app, platform).start()
            // The actions of every registered filter are flattened into one list. containsAll lets
            // other registered actions pass.
            val registered = shadowOf(app).registeredReceivers.flatMap { it.intentFilter.actionsIterator().asSequence().toList() }
            assertTrue(registered.containsAll(listOf("com.netflix.games.BLOB_STORE_CLEAR_CACHE",
                "com.netflixgames.HEADLESS_ACHIEVEMENT_DB_CLEAR", "com.netflix.games.CHECK_PLAYER_ACCESS",
                "com.netflixgames.HEADLESS_SHOW_SOCIAL_ACTION_SHEET")))
            // Only this app may send the commands.
            assertTrue(shadowOf(app).registeredReceivers.filter { it.broadcastReceiver is HeadlessCommandReceiver }
                .all { it.flags and Context.RECEIVER_NOT_EXPORTED != 0 })

            val replies = mutableListOf<String>()
            // This receiver records each _COMPLETE reply; replies stays empty if no command
            // finishes.
            app.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) { replies += intent.action!! }
            }, IntentFilter("com.netflix.games.BLOB_STORE_CLEAR_CACHE_COMPLETE"), Context.RECEIVER_EXPORTED)
            // The command is sent after initialize, so it arrives while the platform start is
            // still under way.
            platform.initialize()
            app.sendBroadcast(Intent("com.netflix.games.BLOB_STORE_CLEAR_CACHE"))
            shadowOf(Looper.getMainLooper()).idle()
            val status = callIdlingMainLooper { platform.awaitInitialization() }.statusCode
            // The sleep and a second idle give any work queued after the failed start time to post
            // a reply. Without them an empty list could mean only that the check came too early.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(StatusCode.MSL_ESN_GENERIC_ERROR, status)
            assertEquals(emptyList<String>(), replies)
        }
    }

    /** A profile switch's reply, which carries the player's id, goes to this app alone. */
    @Test
    fun aProfileSwitchRepliesWithThePlayersIdToThisAppAlone() {
        // The profile answers getUcid with "ucid-1" and every other method name with null.
        val profile = standIn<UserProfile> { name, _ -> if (name == "getUcid") "ucid-1" else null }
        // selectProfile returns an OK result that carries that profile, which is how "ucid-1"
        // reaches the reply.
        val user = standInUserAgent(standIn<GraphQLClient> { _, _ -> null }, "p-1") { name, _ ->
            if (name == "selectProfile") UserAgent.SelectProfileResult(StatusConstants.OK, profile) else null
        }
        val agents = standIn<AgentRepository> { name, _ -> if (name == "getAgent") user else null }
        // The platform's services yield the repository, and its getAgent yields the user agent for
        // any argument.
        val platform = standIn<NetflixPlatform> { name, _ -> if (name == "services") agents else null }
        runBlocking {
            HeadlessLoginCommands.handle(app, platform, Intent("com.netflixgames.HEADLESS_PROFILE_SWITCH").putExtra("profileGuid", "p-1"))
        }
        // single() fails on no reply and on more than one. The reply must already have been sent
        // when handle returns, because nothing is idled before this line.
        val reply = shadowOf(app).broadcastIntents.single { it.action == "com.netflixgames.HEADLESS_PROFILE_SWITCH_COMPLETE" }
        assertEquals("ucid-1", reply.getStringExtra("ucid"))
        assertEquals(app.packageName, reply.`package`)
    }
}
