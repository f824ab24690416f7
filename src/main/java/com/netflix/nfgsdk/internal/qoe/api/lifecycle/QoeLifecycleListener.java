/*
 * Callbacks for start, update and stop, each given a LifecycleReason.
 */
package com.netflix.nfgsdk.internal.qoe.api.lifecycle;

public interface QoeLifecycleListener {
    void onStopped(LifecycleReason reason);
    void onUpdated(LifecycleReason reason);
    void onStarted(LifecycleReason reason);
}
