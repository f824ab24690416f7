package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.HawkinsToken
import com.netflix.hawkins.consumer.tokens.MetricTokens

/** HawkinsToken.Typography.titleStyle: the [TitleLargeStyle] token (a game's name, as on the details page). */
public val HawkinsToken.Typography.Companion.titleStyle: MetricTokens.TypographyTokens
    get() = TitleLargeStyle

/** HawkinsToken.Typography.subtitleStyle: the [TitleMediumStyle] token. */
public val HawkinsToken.Typography.Companion.subtitleStyle: MetricTokens.TypographyTokens
    get() = TitleMediumStyle

/** HawkinsToken.Typography.bodyStyle: the [BodyMediumStyle] token (running text such as a synopsis). */
public val HawkinsToken.Typography.Companion.bodyStyle: MetricTokens.TypographyTokens
    get() = BodyMediumStyle

/** HawkinsToken.Typography.captionStyle: the [BodySmallStyle] token (small secondary text). */
public val HawkinsToken.Typography.Companion.captionStyle: MetricTokens.TypographyTokens
    get() = BodySmallStyle
