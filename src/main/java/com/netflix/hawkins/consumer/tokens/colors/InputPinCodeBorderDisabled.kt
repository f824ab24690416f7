package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.color.ComponentGray20

/**
 * Colour token for the input pin code border disabled: the faint component gray.
 */
public object InputPinCodeBorderDisabled : MetricTokens.ColorTokens by ComponentGray20
