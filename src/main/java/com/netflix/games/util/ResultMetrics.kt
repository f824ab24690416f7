/*
 * Mixes metrics reporting into results. The implementer supplies a tag and a MetricsSink, and the
 * helpers record failures under that tag while returning the result unchanged so calls can be
 * chained.
 */
package com.netflix.games.util

import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.Outcome

interface ResultMetrics {
    val tag: String
    val metrics: MetricsSink

    /**
     * Records only when error is non-null. The message is handed over as a supplier, so
     * toErrorMessage runs only if the sink calls it.
     */
    fun <T : Any> NetflixResult<T>.recordResult(toErrorMessage: (Error) -> String = Any::toString): NetflixResult<T> {
        return if (this.error == null) {
            this
        } else {
            metrics.recordGet(tag) { toErrorMessage(error!!) }
            this
        }
    }

    fun <A : Any, X : Any> Outcome<out A, out X>.recordValid(toMessage: (X) -> String = Any::toString): Outcome<A, X> {
        return when (this) {
            is Outcome.Success -> this
            is Outcome.Failure -> this.apply {
                metrics.recordGet(tag) { toMessage(error) }
            }
        } as Outcome<A, X>
    }

    fun recordDiff(message: String) {
        metrics.recordSet(tag, message)
    }

    fun recordPut(message: String) {
        metrics.recordDiff(tag, message)
    }

    fun recordSet(message: String) {
        metrics.record(tag, message)
    }
}
