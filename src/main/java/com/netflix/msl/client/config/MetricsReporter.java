package com.netflix.msl.client.config;

import com.netflix.msl.client.ClientMetricsListener;

/** The client's metrics listener ({@link ClientMetricsListener}), under the name its contexts give it. */
public interface MetricsReporter extends ClientMetricsListener {
}
