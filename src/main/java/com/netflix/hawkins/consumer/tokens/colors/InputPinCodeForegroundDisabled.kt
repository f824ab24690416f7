package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the input pin code foreground disabled: the tertiary foreground, white or black
 * at 40%, used for disabled content.
 */
public object InputPinCodeForegroundDisabled : MetricTokens.ColorTokens by ColorForegroundTertiary
