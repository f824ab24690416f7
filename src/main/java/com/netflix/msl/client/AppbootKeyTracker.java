package com.netflix.msl.client;

import com.netflix.msl.client.provider.CryptoContext;

/**
 * Tracks the appboot boot keys: after the primary key failed with the network up, the fallback
 * key is used, when there is one.
 */
public final class AppbootKeyTracker {
    private final CryptoContext.Scheme primary;
    private final CryptoContext.Scheme fallback;
    private volatile boolean primaryFailed;

    public AppbootKeyTracker(CryptoContext.Scheme primary, CryptoContext.Scheme fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    /** Whether the next appboot uses the fallback key. */
    public boolean useFallback() {
        return fallback != null && primaryFailed;
    }

    /** Records a failed appboot; only a failure with the network up counts against the key. */
    public void recordFailure(Failure failure) {
        if (failure.networkConnected) {
            primaryFailed = true;
        }
    }

    /** One failed appboot: its error and whether the network was up. */
    public static final class Failure {
        public final Throwable error;
        public final boolean networkConnected;

        public Failure(Throwable error, boolean networkConnected) {
            this.error = error;
            this.networkConnected = networkConnected;
        }
    }
}
