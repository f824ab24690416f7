/*
 * Defines one top-level function that discards its argument and always returns add.
 */
@file:JvmName("ResponseDelivery")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics

@Suppress("UNUSED_PARAMETER")
fun putMetric(metric: CompositeMetrics.putMetric): CompositeMetrics = add
