package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForegroundSecondary

/**
 * Colour token for the input foreground description: the secondary foreground, white or black at
 * about 70%.
 */
public object InputForegroundDescription : MetricTokens.ColorTokens by ColorForegroundSecondary
