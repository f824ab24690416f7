package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeBorderSuccess

/**
 * Colour token for the pin code digits and border on success: the [InputPinCodeBorderSuccess] colour.
 */
public object PinCodeDigitSuccess : MetricTokens.ColorTokens by InputPinCodeBorderSuccess
