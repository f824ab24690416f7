package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeBorder

/**
 * Colour token for the pin code digit border without a validation state: the [InputPinCodeBorder] colour.
 */
public object PinCodeBorderDefault : MetricTokens.ColorTokens by InputPinCodeBorder
