package com.a.e;

/**
 * Single mutable int holder; no synchronization or validation applied.
 */
public final class MetricsHolder {

    public int value;
}
