/*
 * Accepts double values and reports whether it is enabled.
 */
package com.netflix.nfgsdk.internal.session;

public interface ValueSink {
    void setValue(double value);
    boolean isEnabled();
}
