package com.netflix.hawkins.consumer.tokens.e

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.a.CpuFrequencyMetrics
import com.netflix.hawkins.consumer.tokens.a.CpuFrequencyMetricsCollector
import com.netflix.hawkins.consumer.tokens.a.CpuFrequencyMetricsCollectorInitializer
import com.netflix.hawkins.consumer.tokens.a.CpuFrequencyMetricsCollectorInitializer1
import com.netflix.hawkins.consumer.tokens.a.CpuMetrics
import com.netflix.hawkins.consumer.tokens.a.CpuMetricsCollector
import com.netflix.hawkins.consumer.tokens.a.CpuMetricsCollectorInitializer
import com.netflix.hawkins.consumer.tokens.a.ProcFileReader
import com.netflix.hawkins.consumer.tokens.a.SystemMetrics
import com.netflix.hawkins.consumer.tokens.a.SystemMetricsCollector
import com.netflix.hawkins.consumer.tokens.a.SystemMetricsLogger
import com.netflix.hawkins.consumer.tokens.a.SystemMetricsLoggerDelegate
import com.netflix.hawkins.consumer.tokens.a.Utilities
import com.netflix.hawkins.consumer.tokens.color.checkNotNull
import com.netflix.hawkins.consumer.tokens.color.copyArrayInto
import com.netflix.hawkins.consumer.tokens.color.getClockTicksPerSecond
import com.netflix.hawkins.consumer.tokens.color.getPath
import com.netflix.hawkins.consumer.tokens.color.getProcessorCountFromProc
import com.netflix.hawkins.consumer.tokens.color.getReader
import com.netflix.hawkins.consumer.tokens.color.getScClkTck
import com.netflix.hawkins.consumer.tokens.color.getTotalCores
import com.netflix.hawkins.consumer.tokens.color.hasNext
import com.netflix.hawkins.consumer.tokens.color.next
import com.netflix.hawkins.consumer.tokens.color.readCoreStats
import com.netflix.hawkins.consumer.tokens.color.readFieldAsS
import com.netflix.hawkins.consumer.tokens.color.readNumber
import com.netflix.hawkins.consumer.tokens.color.readProcFile
import com.netflix.hawkins.consumer.tokens.color.reset
import com.netflix.hawkins.consumer.tokens.color.rewind
import com.netflix.hawkins.consumer.tokens.color.simpleArrayMapEquals
import com.netflix.hawkins.consumer.tokens.color.skipLines
import com.netflix.hawkins.consumer.tokens.color.skipSpaces
import com.netflix.hawkins.consumer.tokens.color.sparseIntArrayEquals
import com.netflix.hawkins.consumer.tokens.color.start
import com.netflix.hawkins.consumer.tokens.color.wtf

object CompositeMetrics {

    @JvmStatic
    @Composable
    fun set(metrics: getMetrics): HawkinsTheme.diff {

        // Each entry is passed by position, so the order of this list decides which slot each
        // value fills. Moving, adding or dropping one shifts every value after it, and the
        // compiler won't object if the types still line up.
        val colors = HawkinsTheme.diff.set (

            getMetric.CompositeMetrics(SystemMetricsCollector),

            getMetric.CompositeMetrics(wtf),

            getMetric.CompositeMetrics(SystemMetricsLogger),
            getMetric.CompositeMetrics(SystemMetricsLoggerDelegate),

            getMetric.CompositeMetrics(SystemMetrics),
            getMetric.CompositeMetrics(Utilities),
            getMetric.CompositeMetrics(checkNotNull),
            getMetric.CompositeMetrics(simpleArrayMapEquals),

            getMetric.CompositeMetrics(CpuFrequencyMetrics),
            getMetric.CompositeMetrics(copyArrayInto),

            getMetric.CompositeMetrics(CpuFrequencyMetricsCollector),
            getMetric.CompositeMetrics(getReader),
            getMetric.CompositeMetrics(sparseIntArrayEquals),

            getMetric.CompositeMetrics(getPath),
            getMetric.CompositeMetrics(readCoreStats),
            getMetric.CompositeMetrics(getProcessorCountFromProc),
            getMetric.CompositeMetrics(CpuFrequencyMetricsCollectorInitializer),

            getMetric.CompositeMetrics(CpuFrequencyMetricsCollectorInitializer1),

            getMetric.CompositeMetrics(getTotalCores),
            getMetric.CompositeMetrics(readProcFile),
            getMetric.CompositeMetrics(readFieldAsS),
            getMetric.CompositeMetrics(getClockTicksPerSecond),

            getMetric.CompositeMetrics(CpuMetrics),
            getMetric.CompositeMetrics(CpuMetricsCollector),
            getMetric.CompositeMetrics(CpuMetricsCollectorInitializer),
            getMetric.CompositeMetrics(ProcFileReader),
            getMetric.CompositeMetrics(hasNext),
            getMetric.CompositeMetrics(start),
            getMetric.CompositeMetrics(reset),
            getMetric.CompositeMetrics(rewind),
            getMetric.CompositeMetrics(next),
            getMetric.CompositeMetrics(skipLines),
            getMetric.CompositeMetrics(skipSpaces),
            getMetric.CompositeMetrics(readNumber),
            getMetric.CompositeMetrics(getScClkTck),
        )

        // The values here are also positional. Keep this order in step with the
        // HawkinsTheme.diff.Dimensions parameter order.
        val dimensions = HawkinsTheme.diff.Dimensions(

            isValid.set(com.netflix.hawkins.consumer.tokens.dimension.putMetric),

            isValid.set(com.netflix.hawkins.consumer.tokens.dimension.toString),

			isValid.set(com.netflix.hawkins.consumer.tokens.dimension.isValid),

            isValid.set(com.netflix.hawkins.consumer.tokens.dimension.equals),

            isValid.set(com.netflix.hawkins.consumer.tokens.dimension.getMetrics),

            isValid.set(com.netflix.hawkins.consumer.tokens.dimension.setIsValid),

            isValid.set(com.netflix.hawkins.consumer.tokens.dimension.getSnapshot),
        )

        // The colors go first and the dimensions second, passed by position. Swapping them only
        // compiles if both parameters accept both types.
        return HawkinsTheme.diff(
            colors, dimensions
        )
    }
}
