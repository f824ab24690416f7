/*
 * Keeps a running count, sum, min, max and, when trackSquares is set, sum of squares of
 * non-negative samples. add feeds these fields, statistics and dump read them, and reset restores
 * the empty state.
 */
package com.netflix.nfgsdk.internal.qoe.c.b.d

import com.netflix.cl.model.SummaryStatistics
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CompositeMetrics(
    private val label: String,
    private val trackSquares: Boolean = false,
) : MetricAggregator {
    private var count = 0L
    private var sum = 0.0
    private var sumOfSquares = 0.0
    /**
     * Min starts at the largest double and max at its negative, so the first accepted value
     * replaces both.
     */
    private var min = Double.MAX_VALUE
    private var max = -Double.MAX_VALUE

    /**
     * Null until a value is added; sumOfSquares is passed only when trackSquares is set.
     */
    override val statistics: SummaryStatistics?
        get() = if (count > 0) SummaryStatistics(
            min,
            max,
            if (trackSquares) sumOfSquares else null,
            count,
            sum
        ) else null

    override fun reset() {
        sum = 0.0
        sumOfSquares = 0.0
        count = 0
        min = Double.MAX_VALUE
        max = -Double.MAX_VALUE
    }

    override fun add(value: Double) {
        //boundary checks (negative values and NaN are ignored)
        if (!(value >= 0.0)) return

        // Positive infinity passes the check above and is counted.
        count++
        sum += value
        if (trackSquares) sumOfSquares += value * value // accumulate to sum of squares

        //evaluate min max values
        if (value < min) min = value
        if (value > max) max = value
    }

    override fun hasValues(): Boolean = count > 0

    /**
     * Logs the statistics under the label, numbers with at most two decimals.
     */
    fun dump() {
        if (count == 0L) {
            Log.d(logTag, "$label: no values")
        } else {
            // Values 1, 2 and 2 log avg=1.67.
            Log.d(logTag, "$label: count=$count min=${decimalFormat.format(min)} max=${decimalFormat.format(max)} " +
                "avg=${decimalFormat.format(sum / count)}")
        }
    }

    companion object : LogTag("PerformanceCaptureData") {
        /**
         * US symbols keep a dot as the decimal separator whatever the device locale is.
         */
        private val symbols = DecimalFormatSymbols(Locale.US)
        private val decimalFormat = DecimalFormat("#.##", symbols)
    }
}
