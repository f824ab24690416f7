package com.netflix.nfgsdk.internal.a

import com.netflix.nfgsdk.internal.metrics.MetricStringReader

/** The localized games-logo reader under the names the moderation screen calls it by. */
typealias putMetric = MetricStringReader

suspend fun MetricStringReader.CompositeMetrics(): String? = readMetric()
