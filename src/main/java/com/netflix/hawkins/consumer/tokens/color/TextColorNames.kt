package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.HawkinsToken
import com.netflix.hawkins.consumer.tokens.MetricTokens

/** HawkinsToken.Color.primaryTextColor: the [PrimaryTextColor] token. */
public val HawkinsToken.Color.primaryTextColor: MetricTokens.ColorTokens
    get() = PrimaryTextColor

/** HawkinsToken.Color.secondaryTextColor: the [SecondaryTextColor] token. */
public val HawkinsToken.Color.secondaryTextColor: MetricTokens.ColorTokens
    get() = SecondaryTextColor
