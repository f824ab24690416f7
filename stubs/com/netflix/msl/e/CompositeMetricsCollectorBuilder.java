// Stand-in for the secure message layer's ESN entity authentication data (the layer's core is the
// maker's and is not served by any registry), under the name the SDK's code calls it by.
package com.netflix.msl.e;

/** Entity authentication data of the ESN scheme: the ESN is the identity. */
public final class CompositeMetricsCollectorBuilder extends CompositeMetrics {
    public CompositeMetricsCollectorBuilder(String esn) {
        super(toString.diff, esn);
    }
}
