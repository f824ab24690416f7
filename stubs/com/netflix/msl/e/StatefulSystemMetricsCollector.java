// Stand-in for the secure message layer's device entity authentication data with a key request (the
// layer's core is the maker's and is not served by any registry), under the name the SDK calls it by.
package com.netflix.msl.e;

import com.netflix.msl.keyx.KeyRequestData;

/** Entity authentication data of the ESN scheme whose credentials are the device's key request. */
public final class StatefulSystemMetricsCollector extends CompositeMetrics {
    public StatefulSystemMetricsCollector(String identity, KeyRequestData keyRequest) {
        super(toString.diff, identity, keyRequest);
    }
}
