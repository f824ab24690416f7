package com.netflix.hawkins.consumer.tokens.dimensions

import com.netflix.hawkins.consumer.tokens.dimension.Dimension1
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

/**
 * Dimension token for the input pin code border width: 1 dp in every theme that the referenced
 * size token keys.
 */
public object InputPinCodeBorderWidth : MetricSet by Dimension1
