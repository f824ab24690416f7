package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeForegroundMessageSuccess

/**
 * Colour token for the pin code success message: the [InputPinCodeForegroundMessageSuccess] colour.
 */
public object PinCodeMessageSuccess : MetricTokens.ColorTokens by InputPinCodeForegroundMessageSuccess
