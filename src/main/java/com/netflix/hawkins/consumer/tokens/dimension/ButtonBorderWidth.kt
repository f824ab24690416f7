package com.netflix.hawkins.consumer.tokens.dimension


/**
 * Dimension token for the button border width: 1 dp in every theme that the referenced size token
 * keys.
 */
public object ButtonBorderWidth : MetricSet by Dimension1
