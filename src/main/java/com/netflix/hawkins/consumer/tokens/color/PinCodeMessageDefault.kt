package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeForegroundDescription

/**
 * Colour token for the pin code message without a validation state: the [InputPinCodeForegroundDescription] colour.
 */
public object PinCodeMessageDefault : MetricTokens.ColorTokens by InputPinCodeForegroundDescription
