package com.a.e;

/**
 * Mutable holder; callers read and write count directly, unchecked.
 */
public final class StreamStats {
    public int count;
}
