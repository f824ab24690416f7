package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.Amber
import com.netflix.hawkins.consumer.tokens.model.HawkinsTokens

/** Text and indicators in the warning colour: the functional amber. */
val HawkinsTokens.textWarning: MetricTokens.ColorTokens
    get() = Amber
