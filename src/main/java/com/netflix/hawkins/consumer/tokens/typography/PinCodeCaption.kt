package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the caption and message under a pin code: the [InputPinCodeTextMessage] style, weight 400, 13 sp on a 20 sp line.
 */
public object PinCodeCaption : MetricTokens.TypographyTokens by InputPinCodeTextMessage
