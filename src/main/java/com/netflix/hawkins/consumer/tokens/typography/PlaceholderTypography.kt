package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the text lines of a game card's loading placeholder: the title's
 * [TitleMediumStyle], so the placeholder takes the card's height.
 */
public object PlaceholderTypography : MetricTokens.TypographyTokens by TitleMediumStyle

/**
 * Typography of a game's title on a game card: the [TitleMediumStyle] style.
 */
public fun MetricTokens.TypographyTokens.Factory.titleTypography(): MetricTokens.TypographyTokens = TitleMediumStyle

/**
 * Typography of a game's genre on a game card: the [BodySmallStyle] style.
 */
public fun MetricTokens.TypographyTokens.Factory.genreTypography(): MetricTokens.TypographyTokens = BodySmallStyle
