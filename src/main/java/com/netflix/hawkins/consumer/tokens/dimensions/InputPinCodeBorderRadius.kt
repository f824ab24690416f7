package com.netflix.hawkins.consumer.tokens.dimensions

import com.netflix.hawkins.consumer.tokens.c.Size4
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

/**
 * Dimension token for the input pin code border radius: 4 dp in every theme that the referenced
 * size token keys.
 */
public object InputPinCodeBorderRadius : MetricSet by Size4
