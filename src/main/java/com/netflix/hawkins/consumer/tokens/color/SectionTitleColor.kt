package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the title over a section of entries: the [SecondaryTextColor] colour.
 */
public object SectionTitleColor : MetricTokens.ColorTokens by SecondaryTextColor
