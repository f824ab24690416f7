package com.netflix.mediaclient.util;

/**
 * Empty synchronized methods; a call only waits for the class lock.
 */
public final class SyncHelpers {

    /**
     * Returns only after any thread holding the SyncHelpers class lock lets it go.
     */
    public static synchronized void syncBarrier() {
    }

    public static synchronized void syncFence() {
    }
}
