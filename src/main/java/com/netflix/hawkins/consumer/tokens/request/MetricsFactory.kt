package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.color.ThemedColor

// Every type resolves to the same token set.
fun metricsFor(metric: ThemedColor.Type): ThemedColor = DefaultMetrics
