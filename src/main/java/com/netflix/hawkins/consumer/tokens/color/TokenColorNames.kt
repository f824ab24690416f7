package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.HawkinsToken
import com.netflix.hawkins.consumer.tokens.MetricTokens

/** Token.Color.textPrimary: hands on to [primaryTextColor]. */
public val HawkinsToken.Color.textPrimary: MetricTokens.ColorTokens
    get() = primaryTextColor

/** Token.Color.textSecondary: hands on to [secondaryTextColor]. */
public val HawkinsToken.Color.textSecondary: MetricTokens.ColorTokens
    get() = secondaryTextColor
