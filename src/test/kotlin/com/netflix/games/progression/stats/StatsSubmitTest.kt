package com.netflix.games.progression.stats

import com.netflix.mediaclient.service.FirstAgents
import com.netflix.mediaclient.service.standInUserAgent
import com.netflix.mediaclient.service.testClientContext
import android.os.Looper
import com.netflix.games.NetflixResult
import com.netflix.games.backend.ProgressionState
import com.netflix.games.backend.StandInBackend
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.db.StatsDatabaseManager
import com.netflix.games.progression.stats.listener.StatsListener
import com.netflix.graphql.callbackResult
import com.netflix.graphql.standIn
import com.netflix.graphql.signedInGraphQLClient
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.nfgsdk.internal.storage.cipher.NativeLibraryLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Stats made as StatsFactory makes them, over a platform whose start fails (the device auth agent stops at
 * the ESN's hidden key-provider lookup, as in PlatformStartTest): with no user agent handed over by the platform,
 * nothing is queued and every call that answers reports -2. Over a platform holding a signed-in user agent (as in
 * LeaderboardsClientTest), a stat goes out in a StatsBatch and its aggregate is read back by StatsFetcher.
 */
@RunWith(RobolectricTestRunner::class)
class StatsSubmitTest {

    private val app = RuntimeEnvironment.getApplication()
    private val clientContext = testClientContext(app)

    @Test
    fun onAPlatformThatFailedToStartStatsAreNotQueuedAndCallsAnswerMinusTwo() {
        NativeLibraryLoader.loaded = true
        StandInBackend.start().pointSdkAtIt().use {
            val agents = FirstAgents(clientContext)
            val logger = agents.logger
            val platform = agents.platform
            val stats = StatsFactory.create(app, platform)
            platform.initialize()

            val errors = mutableListOf<Int?>()
            val collect = { result: NetflixResult<*> -> synchronized(errors) { errors += result.error?.code } }
            stats.submitStatRecord(StatRecord("coins", 5))
            stats.submitStatRecordNow(StatRecord("coins", 7)) { collect(it) }
            stats.getAggregatedStat("coins") { collect(it) }
            val deadline = System.currentTimeMillis() + 20_000
            while (errors.size < 2 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(listOf(-2, -2), errors)
        }
    }

    @Test
    fun aStatSubmittedNowIsSentInABatchAndItsAggregateIsReadBack() {
        NativeLibraryLoader.loaded = true
        StandInBackend.start().pointSdkAtIt().use { backend ->
            val ana = backend.state().addAccount("ana@example.com", "secret").addProfile("Ana")
            backend.state().progression().addStat("coins", ProgressionState.Aggregation.SUM)
            val client = signedInGraphQLClient(app)
            val userAgent = standInUserAgent(client, ana.guid())
            val platform = NetflixPlatformImpl(clientContext, listOf(userAgent), emptyList())
            val stats = StatsFactory.create(app, platform)
            platform.checkInitCompleted()

            val submitted = callbackResult { stats.submitStatRecordNow(StatRecord("coins", 3), it) }
            assertEquals(3, submitted.data!!.aggregatedValue!!.value)
            assertEquals(3, callbackResult { stats.getAggregatedStat("coins", it) }.data!!.value)
            assertEquals(-3001, callbackResult { stats.getAggregatedStat("gems", it) }.error!!.code)
        }
    }

    /** The stats store's listener is handed the stored stats with the ones just written among them. */
    @Test
    fun theStoresListenerGetsTheStatsJustWritten() {
        NativeLibraryLoader.loaded = true
        val loaded = mutableListOf<List<String>>()
        val store = StatsDatabaseManager(app, standIn<StatsListener> { name, args ->
            if (name == "onLoaded") loaded += (args[0] as List<*>).map { (it as Stat).name }
            null
        })
        runBlocking(Dispatchers.IO) {
            store.upsertStat(StatHelper.createStat(StatRecord("coins", 1), "p-1"))
            store.saveStats(listOf(StatHelper.createStat(StatRecord("gems", 2), "p-1")))
        }
        assertEquals(listOf(listOf("coins"), listOf("coins", "gems")), loaded.map { it.sorted() })
    }
}
