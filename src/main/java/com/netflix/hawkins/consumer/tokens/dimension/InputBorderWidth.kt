package com.netflix.hawkins.consumer.tokens.dimension


/**
 * Dimension token for the input border width: 1 dp in every theme that the referenced size token
 * keys.
 */
public object InputBorderWidth : MetricSet by Dimension1
