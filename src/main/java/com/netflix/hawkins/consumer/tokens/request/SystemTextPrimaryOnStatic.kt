package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForeground
import com.netflix.hawkins.consumer.tokens.model.HawkinsTokens

/** Primary text on a fixed surface: the [ColorForeground] colour. */
val HawkinsTokens.systemTextPrimaryOnStatic: MetricTokens.ColorTokens
    get() = ColorForeground
