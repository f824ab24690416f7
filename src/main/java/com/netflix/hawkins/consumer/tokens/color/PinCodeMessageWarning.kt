package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeForegroundMessageWarning

/**
 * Colour token for the pin code warning message: the [InputPinCodeForegroundMessageWarning] colour.
 */
public object PinCodeMessageWarning : MetricTokens.ColorTokens by InputPinCodeForegroundMessageWarning
