package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeBorderError

/**
 * Colour token for the pin code digits and border on an error: the [InputPinCodeBorderError] colour.
 */
public object PinCodeDigitError : MetricTokens.ColorTokens by InputPinCodeBorderError
