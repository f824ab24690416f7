package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeForegroundDescription

/**
 * Colour token for the label under the pin code: the [InputPinCodeForegroundDescription] colour.
 */
public object PinCodeLabel : MetricTokens.ColorTokens by InputPinCodeForegroundDescription
