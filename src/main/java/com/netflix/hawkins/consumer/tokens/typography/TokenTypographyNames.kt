package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.HawkinsToken
import com.netflix.hawkins.consumer.tokens.MetricTokens

/** Token.Typography.headline (a game's name on its billboard): hands on to [titleStyle]. */
public val HawkinsToken.Typography.Companion.headline: MetricTokens.TypographyTokens
    get() = titleStyle

/** Token.Typography.body: hands on to [bodyStyle]. */
public val HawkinsToken.Typography.Companion.body: MetricTokens.TypographyTokens
    get() = bodyStyle

/** Token.Typography.caption: hands on to [captionStyle]. */
public val HawkinsToken.Typography.Companion.caption: MetricTokens.TypographyTokens
    get() = captionStyle
