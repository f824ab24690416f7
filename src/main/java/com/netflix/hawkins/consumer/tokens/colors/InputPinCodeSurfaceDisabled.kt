package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the input pin code surface disabled: the faint neutral gray at 40%.
 */
public object InputPinCodeSurfaceDisabled : MetricTokens.ColorTokens by NeutralFaint
