package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForegroundSecondary

/**
 * Colour token for the text link foreground primary pressed: the secondary foreground, white or
 * black at about 70%.
 */
public object TextLinkForegroundPrimaryPressed : MetricTokens.ColorTokens by ColorForegroundSecondary
