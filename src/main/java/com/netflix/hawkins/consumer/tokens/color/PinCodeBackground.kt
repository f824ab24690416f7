package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeSurface

/**
 * Colour token for the pin code digit background while no validation message is shown: the [InputPinCodeSurface] colour.
 */
public object PinCodeBackground : MetricTokens.ColorTokens by InputPinCodeSurface
