package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForegroundSecondary

/**
 * Colour token for the text link foreground secondary: the secondary foreground, white or black at
 * about 70%.
 */
public object TextLinkForegroundSecondary : MetricTokens.ColorTokens by ColorForegroundSecondary
