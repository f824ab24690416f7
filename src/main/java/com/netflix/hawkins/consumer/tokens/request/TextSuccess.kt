package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.model.HawkinsTokens

/** Text and indicators in the success colour: the functional green. */
val HawkinsTokens.textSuccess: MetricTokens.ColorTokens
    get() = GreenFunctionalColor
