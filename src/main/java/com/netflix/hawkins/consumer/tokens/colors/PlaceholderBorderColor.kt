package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the border of a loading placeholder: the colour of [ColorBorder].
 */
public object PlaceholderBorderColor : MetricTokens.ColorTokens by ColorBorder

/**
 * Colour of a game's genre under its title on a game card: the [ColorForegroundSecondary] colour.
 */
public fun MetricTokens.ColorTokens.Holder.genreTextColor(): MetricTokens.ColorTokens = ColorForegroundSecondary
