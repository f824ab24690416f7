// Stand-in for the message-layer client's metrics listener as its contexts take it (the client's
// core is the maker's and is not served by any registry); it is the layer's metrics listener.
package com.netflix.msl.client.config;

public interface MetricsReporter extends com.netflix.msl.e.putMetric {
}
