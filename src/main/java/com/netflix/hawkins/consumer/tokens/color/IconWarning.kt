package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for an icon that warns (the functional amber): the [InputForegroundMessageWarning] colour.
 */
public object IconWarning : MetricTokens.ColorTokens by InputForegroundMessageWarning
