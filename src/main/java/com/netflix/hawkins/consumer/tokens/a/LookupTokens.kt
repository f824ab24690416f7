package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics

/**
 * The tokens that the lookup functions of this package return (one each). Each hands on to the token of this
 * package whose values its name asks for; when the design's values are known, change the delegate here.
 */
public object getRequestAnnotations : CompositeMetrics, MetricTokens.ColorTokens by RequestAnnotationsMetrics

/** Hands on to [RequestAnnotationsMetrics], like [getRequestAnnotations]. */
public object hasAnnotationOfType : CompositeMetrics, MetricTokens.ColorTokens by RequestAnnotationsMetrics

/** Hands on to [Blue], the accent of an action. */
public object add : CompositeMetrics, MetricTokens.ColorTokens by Blue

/** Hands on to [RedPalette], the colour of an error. */
public object NetworkError : CompositeMetrics, MetricTokens.ColorTokens by RedPalette

/** Hands on to [GreenPalette], the colour of a success. */
public object onCompleted : CompositeMetrics, MetricTokens.ColorTokens by GreenPalette
