/*
 * Adapts LeaderboardBackend to the public LeaderboardsApi. Each API call forwards its arguments to
 * the matching backend method, passing a lambda that converts the backend result into a
 * NetflixResult and hands it to the caller's Callback. The conversion runs inside the backend's
 * callback, with no dispatcher switch here. A call succeeds only when a payload is present and the
 * code is OK; otherwise it carries the numeric result code as an error. Outside the class, the
 * only way to build it is the internal two-argument constructor, which fixes the tag and the
 * Dispatchers.IO context.
 */
package com.netflix.games.data.leaderboards

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.util.MetricsSink
import com.netflix.games.util.ResultMetrics
import com.netflix.games.data.leaderboards.LeaderboardBackend.EntriesResult
import com.netflix.games.data.leaderboards.LeaderboardBackend.EntryResult
import com.netflix.games.data.leaderboards.LeaderboardBackend.InfoResult
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class LeaderboardsClient private constructor(
        private val backend: LeaderboardBackend,
        override val metrics: MetricsSink,
        override val tag: String = "LeaderboardsClientImpl",
        override val coroutineContext: CoroutineContext = Dispatchers.IO
) : LeaderboardsApi, ResultMetrics, CoroutineScope {
    override fun getLeaderboardInfo(
            leaderboardKey: String,
            option: LeaderboardOption,
            callback: com.netflix.games.Callback<LeaderboardInfo>
    ) {
        backend.getLeaderboardInfo(leaderboardKey, option) { deliverInfo(callback, it) }
    }

    override fun getMoreLeaderboardEntries(
            leaderboardKey: String,
            cursor: String,
            limit: Int,
            direction: FetchDirection,
            option: LeaderboardOption,
            callback: com.netflix.games.Callback<com.netflix.games.progression.leaderboards.LeaderboardPage>
    ) {
        // The cursor, limit and direction are forwarded unchanged, and no checks on them happen
        // here.
        backend.getMoreEntries(leaderboardKey, cursor, limit, direction, option) { deliverEntries(callback, it) }
    }

    override fun getPlayerCentricLeaderboardEntries(
            leaderboardKey: String,
            limit: Int,
            option: LeaderboardOption,
            callback: com.netflix.games.Callback<com.netflix.games.progression.leaderboards.LeaderboardPage>
    ) {
        backend.getPlayerCentricEntries(leaderboardKey, limit, option) { deliverPlayerCentricEntries(callback, it) }
    }

    override fun getPlayerLeaderboardEntry(
            leaderboardKey: String,
            option: LeaderboardOption,
            callback: com.netflix.games.Callback<com.netflix.games.progression.leaderboards.LeaderboardEntry>
    ) {
        backend.getPlayerEntry(leaderboardKey, option) { deliverEntry(callback, it) }
    }

    override fun getTopLeaderboardEntries(
            leaderboardKey: String,
            limit: Int,
            option: LeaderboardOption,
            callback: com.netflix.games.Callback<com.netflix.games.progression.leaderboards.LeaderboardPage>
    ) {
        backend.getTopEntries(leaderboardKey, limit, option) { deliverTopEntries(callback, it) }
    }

    /**
     * Succeeds only when the backend sent an entry and resultCode is OK. Otherwise the elvis falls
     * through to an error carrying the numeric code; for example, ERROR_NETWORK becomes
     * withError(-7) even if an entry was sent.
     */
    private fun deliverEntry(callback: Callback<LeaderboardEntry>, entry: EntryResult) {
        callback.onResult((entry.entry?.let { _entry ->
            if (entry.resultCode == LeaderboardResultCode.OK) {
                NetflixResult.withData(LeaderboardEntry(
                        _entry.score,
                        _entry.rank,
                        _entry.displayScore,
                        _entry.player))
            } else null
        } ?: NetflixResult.withError(entry.resultCode.code)) as NetflixResult<out LeaderboardEntry>)
    }

    private fun deliverEntries(callback: Callback<LeaderboardPage>, entries: EntriesResult) {
        callback.onResult(entries.toEntriesResult())
    }

    /**
     * Follows the same success rule as deliverEntry. On success the name must be non-null, because
     * a null name throws NullPointerException from the !! inside the backend callback instead of
     * producing an error result.
     */
    private fun deliverInfo(callback: Callback<LeaderboardInfo>, info: InfoResult) {
        callback.onResult((info.info?.let { _info ->
            if (info.resultCode == LeaderboardResultCode.OK) {
                NetflixResult.withData(LeaderboardInfo(
                        _info.name!!,
                        _info.entryCount))
            } else null
        } ?: NetflixResult.withError(info.resultCode.code)) as NetflixResult<out LeaderboardInfo>)
    }

    /**
     * Top and player-centric pages use the same conversion as deliverEntries.
     */
    private fun deliverPlayerCentricEntries(callback: Callback<LeaderboardPage>, entries: EntriesResult) {
        callback.onResult(entries.toEntriesResult())
    }

    private fun deliverTopEntries(callback: Callback<LeaderboardPage>, entries: EntriesResult) {
        callback.onResult(entries.toEntriesResult())
    }

    /**
     * Success needs a page and an OK code. Each backend entry is copied field by field into a
     * public LeaderboardEntry in the same order, and the start and end cursors are passed through.
     * A page whose entries list is null throws at the !! instead of yielding an error. For
     * example, three entries with OK give a three-entry page, while the same page with ERROR_IO
     * gives withError(-5).
     */
    private fun EntriesResult.toEntriesResult(): NetflixResult<out LeaderboardPage> {
        return (page?.let { _page ->
            if (resultCode == LeaderboardResultCode.OK) {
                NetflixResult.withData(
                        LeaderboardPage(
                                _page.entries!!.map {
                                    LeaderboardEntry(it.score, it.rank, it.displayScore, it.player)
                                },
                                _page.startCursor,
                                _page.endCursor))
            } else null
        } ?: NetflixResult.withError(resultCode.code)) as NetflixResult<out LeaderboardPage>
    }

    /**
     * The client over [backend] with the default tag and context.
     */
    internal constructor(backend: LeaderboardBackend, metrics: MetricsSink) :
            this(backend, metrics, "LeaderboardsClientImpl", Dispatchers.IO)

    companion object
}
