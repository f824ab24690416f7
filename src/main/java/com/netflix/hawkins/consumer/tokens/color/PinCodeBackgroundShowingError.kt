package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeSurface

/**
 * Colour token for the pin code digit background while validation messages are shown: the [InputPinCodeSurface] colour (the pin code tokens have no separate surface for this).
 */
public object PinCodeBackgroundShowingError : MetricTokens.ColorTokens by InputPinCodeSurface
