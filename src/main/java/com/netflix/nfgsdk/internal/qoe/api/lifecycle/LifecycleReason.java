package com.netflix.nfgsdk.internal.qoe.api.lifecycle;

/**
 * The reason a {@link QoeLifecycleListener} is told that QoE tracking started, updated or stopped.
 * Nothing in the tree reads a member of it yet, so it carries none.
 */
public final class LifecycleReason {
}
