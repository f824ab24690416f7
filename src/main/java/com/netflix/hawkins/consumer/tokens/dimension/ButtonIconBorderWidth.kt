package com.netflix.hawkins.consumer.tokens.dimension


/**
 * Dimension token for the button icon border width: 1 dp in every theme that the referenced size
 * token keys.
 */
public object ButtonIconBorderWidth : MetricSet by Dimension1
