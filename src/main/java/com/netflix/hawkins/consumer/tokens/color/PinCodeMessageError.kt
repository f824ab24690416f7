package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeForegroundMessageError

/**
 * Colour token for the pin code error message: the [InputPinCodeForegroundMessageError] colour.
 */
public object PinCodeMessageError : MetricTokens.ColorTokens by InputPinCodeForegroundMessageError
