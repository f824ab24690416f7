package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForegroundSecondary
import com.netflix.hawkins.consumer.tokens.model.HawkinsTokens

/** Secondary text on a fixed surface: the [ColorForegroundSecondary] colour. */
val HawkinsTokens.systemTextSecondaryOnStatic: MetricTokens.ColorTokens
    get() = ColorForegroundSecondary
