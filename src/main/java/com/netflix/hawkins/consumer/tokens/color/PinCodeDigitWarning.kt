package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeBorderWarning

/**
 * Colour token for the pin code digits and border on a warning: the [InputPinCodeBorderWarning] colour.
 */
public object PinCodeDigitWarning : MetricTokens.ColorTokens by InputPinCodeBorderWarning
