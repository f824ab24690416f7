package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeForeground

/**
 * Colour token for the pin code digits without a validation state: the [InputPinCodeForeground] colour.
 */
public object PinCodeTextDefault : MetricTokens.ColorTokens by InputPinCodeForeground
