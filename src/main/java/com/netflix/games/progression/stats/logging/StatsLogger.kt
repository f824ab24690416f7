/*
 * Implements StatsListener by turning each stat callback into an analytics event sent through
 * Logger.logEvent, tagged with the session id and the platform's game SDK type. Stat changes and
 * stores are logged as started and completed events whose service action depends on submitNow,
 * while named events and submissions use the fetchAggregatedStat action. Failures become
 * ErrorOccurred events carrying a stack trace, and onLoaded sends one summary of the loaded stats.
 * The class keeps no state beyond the session info and requires no particular order of callbacks.
 */
package com.netflix.games.progression.stats.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.StatEventCompleted
import com.netflix.cl.model.event.discrete.game.mobile.StatEventStarted
import com.netflix.cl.model.event.discrete.game.mobile.SummarizeStatDB
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.StatItem
import com.netflix.cl.model.game.StatsService
import com.netflix.cl.model.game.mobile.StatDbRecord
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.mapping.StatMapper
import com.netflix.mediaclient.Log
import com.netflix.games.progression.stats.listener.StatsListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.session.GameSession as SessionInfo

/**
 * sessionInfo may be null, and every event then carries a null session id.
 */
class StatsLogger(
    private val sessionInfo: SessionInfo?,
) : StatsListener {

    override fun onStatChanged(stat: Stat, submitNow: Boolean) {
        // The same submitNow choice is made in onStatStored, so the started and completed events
        // for a stat carry matching actions.
        val action = if(submitNow) {
            StatsService.submitStatNow
        } else {
            StatsService.submitStat
        }
        val statEvt = StatEventStarted(
            StatMapper.toItem(stat),
            action,
            stat.category,
            sessionInfo?.sessionId,
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
        Logger.logEvent(statEvt)
    }

    override fun onEvent(name: String, type: String) {
        // Only the name is known here, so the StatItem has no category and an empty value, and the
        // event type fills the field that onStatChanged fills with the stat's category.
        val statEvt = StatEventStarted(
            StatItem(name, null, ""),
            StatsService.fetchAggregatedStat,
            type,
            sessionInfo?.sessionId,
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
        Logger.logEvent(statEvt)
    }

    /**
     * statOperation is logged twice: as its decimal string and as the text that
     * ErrorCodes.getErrorString returns for it.
     */
    override fun onStatStored(stat: Stat, statOperation: Int, submitNow: Boolean, errorDescription: String?) {

        Logger.logEvent(
            StatEventCompleted(
            StatMapper.toItem(stat),
            if (submitNow) {
                StatsService.submitStatNow
            } else {
                StatsService.submitStat
            },
            errorDescription,
            null,
            stat.lastUpdated.toLong(),
            statOperation.toString(),
            stat.category,
            ErrorCodes.getErrorString(statOperation),
            null,
            sessionInfo?.sessionId,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        ))
    }

    override fun onSubmitted(
        name: String, statOperation: Int, value: String, errorDescription: String?,
    ) {
        // With no Stat at hand, the timestamp field is 0L and the name-only StatItem matches the
        // one built in onEvent.
        Logger.logEvent(
            StatEventCompleted(
            StatItem(name, null, ""),
            StatsService.fetchAggregatedStat,
            errorDescription,
            null,
            0L,
            statOperation.toString(),
            value,
            ErrorCodes.getErrorString(statOperation),
            null,
            sessionInfo?.sessionId,
            NetflixPlatformProvider.getGameSdkType(),
            null
        ))
    }

    /**
     * The numeric code appears in ErrorDetails both as its error string and in decimal form, next
     * to the stack trace that Log.stackTrace builds from the exception.
     */
    override fun onFailure(code: Int, exception: Throwable, info: String?) {
        Logger.logEvent(
            ErrorOccurred(
            null,
            ErrorType.statsApi,
            info,
            ErrorDetails(
                ErrorCodes.getErrorString(code),
                code.toString(),
                null,
                Log.stackTrace(exception),
                null,
            ),
            sessionInfo?.sessionId,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        ))
    }

    override fun onLoaded(stats: List<Stat>) {
        // at most the first 50 stats are summarized
        val stats = buildList {
            // Inside buildList, stats still refers to the parameter, because the new local is not
            // in scope in its own initializer. take(50) returns the whole list when it holds fewer
            // than 50 entries, and an empty list still logs a SummarizeStatDB with an empty array.
            stats.take(50).forEach {
                // Each record stores the id and value as strings and lastUpdated widened to Long,
                // alongside createdAt as given.
                add(
                    StatDbRecord(
                        it.id.toString(),
                        StatItem(it.name, it.category, it.value.toString()),
                        it.createdAt,
                        it.lastUpdated.toLong()
                    )
                )
            }
        }

        Logger.logEvent(
            SummarizeStatDB(
                stats.toTypedArray(),
                sessionInfo?.sessionId,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }
}
