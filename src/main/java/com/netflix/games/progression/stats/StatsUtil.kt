/*
 * Converts stats between the stored Stat form, the StatRecord form and logging StatItems, and
 * builds per-stat submit results. Stored stats keep the metric as a Double, while records and
 * items use its Int truncation. New stats get a random UUID id and the current Clock time. A fixed
 * window measured from a stat's submit time decides whether it still counts as recent.
 */
package com.netflix.games.progression.stats

import com.netflix.cl.model.game.StatItem
import com.netflix.games.NetflixResult
import com.netflix.games.ResultHolder
import com.netflix.games.internal.Clock
import com.netflix.games.progression.stats.db.Stat
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class StatsUtil {
    companion object StatMapper {

        // 6 hours
        private val WINDOW_MILLIS = TimeUnit.HOURS.toMillis(6)

        /**
         * The Double metric is truncated toward zero before being printed, so 7.9 becomes "7".
         */
        fun toStatItem(stat: Stat): StatItem {
            return StatItem(
                stat.name,
                stat.campaign,
                stat.metric.toInt().toString(),
            )
        }

        private fun result(
            code: Int?,
            record: StatRecord,
            value: AggregatedStat?,
            resultTag: String?,
        ): ResultHolder<SubmitStatRecordResult> {
            // A null code means success, with the record and aggregated value as data; any
            // non-null code yields an error result carrying only that code and no data.
            return if (code == null) {
                ResultHolder(
                    result = NetflixResult.withData(
                        data = SubmitStatRecordResult(
                            submittedRecord = record,
                            aggregatedValue = value,
                        ),
                    ),
                    traceId = resultTag,
                )
            } else {
                ResultHolder(
                    result = NetflixResult.withError(
                        errorCode = code,
                    ),
                    traceId = resultTag,
                )
            }
        }

        /**
         * Gives every stat the same code and tag with no aggregated value, in input order; an
         * empty list yields an empty list, and a null code makes each entry a success.
         */
        fun resultsFor(
            code: Int?,
            stats: List<Stat>,
            resultTag: String?,
        ): List<ResultHolder<SubmitStatRecordResult>> {
            return buildList {
                stats.forEach { stat ->
                    add(
                        element = result(
                            code = code,
                            record = stat.toRecord(),
                            value = null,
                            resultTag = resultTag,
                        ),
                    )
                }
            }
        }

        fun newId() = UUID.randomUUID().toString()

        fun currentTime() = Clock.now()

        fun Stat.toRecord(): StatRecord {
            return StatRecord(
                this.name,
                this.metric.toInt(),
            )
        }

        /**
         * Each call mints a new id and collection time, so converting the same record twice yields
         * two distinct stats.
         */
        fun StatRecord.toStat(campaign: String): Stat {
            return Stat(
                id = newId(),
                campaign = campaign,
                name = name,
                metric = value.toDouble(),
                collectionTime = currentTime(),
            )
        }

        fun windowMillis() = WINDOW_MILLIS

        // True while the stat has no submit time yet or that time is less than the window old.
        fun Stat.isWithinWindow(): Boolean {
            // With the 21,600,000 ms window, a stat submitted at time 1,000 counts as within the
            // window until the clock reaches 21,601,000.
            return this.submitTime == 0L || currentTime() < this.submitTime + windowMillis()
        }
    }
}
