package com.netflix.nfgsdk.internal.qoe.impl.metrics

import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricManager

/**
 * The metric manager QoeManagerImpl creates when metric tracking is sampled in.
 */
internal class MetricManagerImpl : MetricManager
