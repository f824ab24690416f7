package com.netflix.nfgsdk.internal.qoe.api.metrics

/**
 * The QoE metric manager, present only when metric tracking is sampled in for this run.
 */
internal interface MetricManager
